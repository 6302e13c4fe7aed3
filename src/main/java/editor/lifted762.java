package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Selector of get$Att$Ann_0_1: succeeds with the annotation itself when its constructor name is
 * the key in v_684 (e.g. "MinCard" for MinCard(1)), fails otherwise.
 */
final class lifted762 extends Strategy
{
  TermReference v_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm key = v_684.value;
    if (key == null || key.getTermType() != IStrategoTerm.STRING || term.getTermType() != IStrategoTerm.APPL)
      return null;
    if (((IStrategoAppl)term).getConstructor().getName().equals(((IStrategoString)key).stringValue()))
      return term;
    return null;
  }
}
