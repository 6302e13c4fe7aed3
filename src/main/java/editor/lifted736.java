package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted736 extends Strategy 
{ 
  public static final lifted736 instance = new lifted736();

  /**
   * try(simplify-APath-Component) on one node of a path; nodes no rule applies to come back unchanged.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    term = simplify$A$Path$Component_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = input;
    }
    return term;
  }
}
