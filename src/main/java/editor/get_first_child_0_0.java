/*
 * Returns a child of the input captured during a one traversal. SRTS_one applies the lifted855
 * matcher, which writes into a term reference, and the value of that reference is returned rather
 * than the rewritten term. If nothing was captured, the same is tried with lifted856, and the
 * strategy fails if that also captures nothing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("get_first_child_0_0");
    IStrategoTerm input = term;
    TermReference child = new TermReference();
    lifted855 childMatcher = new lifted855();
    childMatcher.b_418 = child;
    term = SRTS_one.instance.invoke(context, term, childMatcher);
    // A failed one call and an empty reference both lead to the fallback matcher.
    if (term == null || child.value == null)
    {
      term = input;
      TermReference fallbackChild = new TermReference();
      lifted856 fallbackMatcher = new lifted856();
      fallbackMatcher.a_418 = fallbackChild;
      term = SRTS_one.instance.invoke(context, term, fallbackMatcher);
      if (term == null || fallbackChild.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = fallbackChild.value;
    }
    else
    {
      term = child.value;
    }
    context.popOnSuccess();
    return term; 
  }

}
