/*
 * Expects a pair (opt, target) and delegates to execute$Update_0_1, passing target as the current
 * term and opt as its argument, so the order of the pair is swapped at the call. The same
 * match-and-call is tried up to five times from the saved original term, and the first non-null
 * result is returned. The strategy fails on a term that is not a 2-tuple, or when all five calls
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 

  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
         context.push("coneyorBasedUpdate_0_0");
        IStrategoTerm original = term;
        IStrategoTerm opt = null;
        IStrategoTerm target = null;
        // Only a tuple of exactly two elements matches, and anything else skips this attempt.
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          opt = term.getSubterm(0);
          target = term.getSubterm(1);
          term = execute$Update_0_1.instance.invoke(context, target, opt);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }

        // Each retry restores the original input, because a failed call left term null.
        term = original;
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          opt = term.getSubterm(0);
          target = term.getSubterm(1);
          term = execute$Update_0_1.instance.invoke(context, target, opt);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }

        term = original;
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          opt = term.getSubterm(0);
          target = term.getSubterm(1);
          term = execute$Update_0_1.instance.invoke(context, target, opt);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }

        term = original;
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          opt = term.getSubterm(0);
          target = term.getSubterm(1);
          term = execute$Update_0_1.instance.invoke(context, target, opt);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }

        term = original;
        // Last attempt: a non-pair input, or a failed update, now pops the frame as a failure and
        // returns null.
        if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        {
          context.popOnFailure();
          return null;
        }

        opt = term.getSubterm(0);
        target = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, target, opt);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }

      context.popOnSuccess();
      return term;
  } 
}
