package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1051 extends Strategy 
{ 
  public static final lifted1051 instance = new lifted1051();

  /**
   * Removal(x) -> Removal(): the derivation carries the removed node for weighing, the transformation
   * applied to the model removes the node at the path. Every other node comes back unchanged.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = editor_2.constRemoval0;
    }
    return term;
  }
}
