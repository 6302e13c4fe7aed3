package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1161 extends Strategy 
{ 
  TermReference t_584;
  TermReference u_584;

  /**
   * Third alternative of derive$Transformation_0_2: same constructor on both sides, arguments derived
   * pair by pair under the bound u_584.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation$Cons_0_2.instance.invoke(context, term, t_584.value, u_584.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
