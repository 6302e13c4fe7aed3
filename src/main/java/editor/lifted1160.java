package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1160 extends Strategy 
{ 
  TermReference t_584;
  TermReference u_584;

  /**
   * Second alternative of derive$Transformation_0_2: one substitution of the whole node at the path,
   * kept only when its weight is within the bound u_584.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, t_584.value);
    if(term == null)
    {
      return null;
    }
    IStrategoTerm substitution = term;
    // Only a check: the result of bound$On$Weight is dropped.
    term = bound$On$Weight_0_1.instance.invoke(context, substitution, u_584.value);
    if(term == null)
    {
      return null;
    }
    term = substitution;
    return term;
  }
}
