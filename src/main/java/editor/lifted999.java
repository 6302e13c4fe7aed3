package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted999 extends Strategy 
{ 
  public static final lifted999 instance = new lifted999();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // ?9: the separator between two fields of a row (a tab); fails on every other character.
    if (term.getTermType() == IStrategoTerm.INT && ((IStrategoInt) term).intValue() == 9) {
      return term;
    }
    return null;
  }
}
