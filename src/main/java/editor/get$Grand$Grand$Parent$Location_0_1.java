/*
 * Looks up the location three levels above a path. remove$Last$Step_0_0 is applied three times to
 * the path argument, and get$Location_0_1 is then called with the original input and the shortened
 * path. A null at any step triggers one retry of the same chain from the initial term. The retry
 * checks each step separately and pops the context frame with popOnFailure before returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy
{
   public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();


   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
   {
      context.push("getGrandGrandParentLocation_0_1");
      IStrategoTerm initial = term;
      IStrategoTerm input = null;
      input = term;
      // Each assignment in this || chain runs only if the previous step produced a term, so the
      // first null skips the rest and enters the retry block.
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if (term == null
         || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
         || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
         || (term = get$Location_0_1.instance.invoke(context, input, term)) == null)
      {
         // The retry starts from the saved initial term, because term was overwritten by whatever
         // the failed chain produced.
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

      // term holds the get$Location_0_1 result from whichever attempt succeeded.
      context.popOnSuccess();
      return term;
   }
}
