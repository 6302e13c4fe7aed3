/*
 * Handles an AbbrStep(h, rest) term during a merge: it keeps h, merges the second argument into
 * rest through merge_0_1, and rebuilds AbbrStep(h, merged). Any other constructor, or a failed
 * inner merge, makes it fail so that merge_0_1 can try its next case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm k_319)
  {
    ITermFactory factory = context.getFactory();
    context.push("mergeAbbrStep_0_1");
    IStrategoTerm h_319 = null;
    IStrategoTerm j_319 = null;
    
if (!(current.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrStep_2==((IStrategoAppl) current).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    h_319 = current.getSubterm(0);
    j_319 = current.getSubterm(1);
    current = merge_0_1.instance.invoke(context, j_319, k_319);
    if(current != null)
    {
      // The head is reused as is, so only the tail of the chain is rebuilt.
      current = factory.makeAppl(editor_2._consAbbrStep_2, new IStrategoTerm[]{h_319, current});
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
