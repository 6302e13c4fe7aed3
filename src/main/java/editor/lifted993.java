package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted993 extends Strategy 
{ 
  public static final lifted993 instance = new lifted993();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // ?10: the separator between two rows (a newline); fails on every other character.
    if (term.getTermType() == IStrategoTerm.INT && ((IStrategoInt) term).intValue() == 10) {
      return term;
    }
    return null;
  }
}
