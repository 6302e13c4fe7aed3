package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted983 extends Strategy 
{ 
  public static final lifted983 instance = new lifted983();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // ?96: the separator between the outputs of two statements (a backtick); fails on every other character.
    if (term.getTermType() == IStrategoTerm.INT && ((IStrategoInt) term).intValue() == 96) {
      return term;
    }
    return null;
  }
}
