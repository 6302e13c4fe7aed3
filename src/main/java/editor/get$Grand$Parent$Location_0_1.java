/*
 * Looks up the location two levels above a path. remove$Last$Step_0_0 is applied twice to the path
 * argument, and get$Location_0_1 receives the original input term with the shortened path. If any
 * step yields null, the same steps run once more from the initial term, and a second null fails
 * the strategy after popping its context frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy
{
   public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();


   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
   {
      context.push("getGrandParentLocation_0_1");
      IStrategoTerm initial = term;
      IStrategoTerm input = null;
      input = term;
      // Only the path is shortened; input keeps the current term unchanged for the location
      // lookup.
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if (term == null
         || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
         || (term = get$Location_0_1.instance.invoke(context, input, term)) == null)
      {
         // term was overwritten by the failed chain, so the retry restores it from initial before
         // rerunning the steps.
         term = initial;
         IStrategoTerm retryInput = null;
         retryInput = term;
         term = remove$Last$Step_0_0.instance.invoke(context, path);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = remove$Last$Step_0_0.instance.invoke(context, term);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = get$Location_0_1.instance.invoke(context, retryInput, term);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
      }

      context.popOnSuccess();
      return term;
   }
}
