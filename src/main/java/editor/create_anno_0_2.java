/*
 * Tries two annotation rewrites in order on the given term, both built from the same two term
 * arguments, and returns the first that succeeds. Both go through the Anno congruence with _Id as
 * its first strategy, so the lifted strategy in the second slot does the work. If both attempts
 * fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg)
  { 
    TermReference firstRef = new TermReference(firstArg);
    TermReference secondRef = new TermReference(secondArg);
    context.push("create_anno_0_2");
    IStrategoTerm original = term;
    lifted860 firstAttempt = new lifted860();
    firstAttempt.r_686 = firstRef;
    firstAttempt.s_686 = secondRef;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, firstAttempt);
    if(term == null)
    {
      // The second attempt starts again from the untouched input, since the first call returned
      // null.
      term = original;
      lifted862 secondAttempt = new lifted862();
      secondAttempt.r_686 = firstRef;
      secondAttempt.s_686 = secondRef;
      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, secondAttempt);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
