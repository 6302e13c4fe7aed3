/*
 * Walks a path term to its end. An APath wrapper is unwrapped and its body searched, and a Step is
 * followed through its second subterm as long as the next term is itself a Step or an APath that
 * succeeds. The result is the second subterm of the last Step reached, not a Step itself. Example:
 * for Step(a, Step(b, X)), where X is neither constructor, the inner call on X fails, so X is
 * returned. The first subterm of a Step is never read.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy
{
   public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      context.push("getLastStep_0_0");
      IStrategoTerm initial = term;
      IStrategoConstructor tmpCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      // For APath, a successful search of the body is the answer. If the body fails, control drops
      // through with the original term.
      if (tmpCons == editor_2._consAPath_1)
      {
         IStrategoTerm pathBody = null;
         pathBody = term.getSubterm(0);
         term = invoke(context, pathBody);
         if (term != null)
         {
            context.popOnSuccess();
            return term;
         }
         term = initial;
      }
      // A Step never fails: when the recursive call on its second subterm fails, that subterm
      // itself is returned.
      if (tmpCons == editor_2._consStep_2)
      {
         IStrategoTerm next = null;
         next = term.getSubterm(1);
         term = next;
         IStrategoTerm beforeRecursion = term;
         // Descend into the next step; keep it when no deeper step exists
         term = invoke(context, term);
         if (term == null)
         {
            term = beforeRecursion;
         }
      }
      else
      {
         // Reached only when the term is not a Step, so an APath whose body failed above is
         // searched once more here.
         if (tmpCons == editor_2._consAPath_1)
         {
            IStrategoTerm pathBody = null;
            pathBody = term.getSubterm(0);
            term = invoke(context, pathBody);
            if (term != null)
            {
               context.popOnSuccess();
               return term;
            }
            term = initial;
         }
         // Terms that are neither APath nor Step fail here, including non-applications where
         // tmpCons is null. This failure is what stops the recursion at the end of a chain.
         if (tmpCons != editor_2._consStep_2)
         {
            context.popOnFailure();
            return null;
         }
         IStrategoTerm next = null;
         next = term.getSubterm(1);
         term = next;
         IStrategoTerm beforeRecursion = term;
         term = invoke(context, term);
         if (term == null)
         {
            term = beforeRecursion;
         }
      }
      context.popOnSuccess();
      return term;
   }

}
