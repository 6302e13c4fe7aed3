/*
 * Handles a Step(head, rest) term during a merge: rest is merged with d_319 through merge_0_1 and
 * Step(head, merged) is rebuilt, so the recursion walks down the chain and d_319 ends up at its
 * end. A non-Step input or a failed inner merge fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy 
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm d_319)
  {
    ITermFactory factory = context.getFactory();
    context.push("mergeStep_0_1");
    IStrategoTerm m_319 = null;
    IStrategoTerm n_319 = null;
    
if (!(current.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2==((IStrategoAppl) current).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    m_319 = current.getSubterm(0);
    n_319 = current.getSubterm(1);
    // The recursion stops at the first element that is neither Step nor AbbrStep, where
    // merge$Any_0_1 wraps it.
    current = merge_0_1.instance.invoke(context, n_319, d_319);
    if(current != null)
    {
      current = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{m_319, current});
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
