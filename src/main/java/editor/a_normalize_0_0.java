package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  /**
   * Expands the abbreviated forms of a path bottom-up: o_927 rewrites all children first, then
   * applies p_927 to the rebuilt node.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("a_normalize_0_0");
    term = o_927.instance.invoke(context, term, p_927.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
