package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1159 extends Strategy 
{ 
  TermReference t_584;

  /**
   * First alternative of derive$Transformation_0_2: the identity, [] when both sides of the pair
   * match. It needs no bound.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation$Id_0_1.instance.invoke(context, term, t_584.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
