package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1162 extends Strategy 
{ 
  TermReference t_584;
  TermReference u_584;

  /**
   * Fourth alternative of derive$Transformation_0_2: both sides are lists, walked element by element
   * under the bound u_584.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation$List_0_2.instance.invoke(context, term, t_584.value, u_584.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
