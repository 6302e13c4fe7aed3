/*
 * Finds the node five levels above the one a path addresses by shortening the path and looking it
 * up in the input term. remove$Last$Step_0_0 and get$Location_0_1 run as one short-circuit chain;
 * when any link fails, the same chain runs once more from the original path and input, and only a
 * second failure makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strips the last step from the path five times, then resolves the shortened path against the
 * input term with get$Location_0_1. For a path to the string inside Att(_, PrimType(Name(s)), _)
 * this is the Type that owns the attribute list.
 */
public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy
{
   public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();


   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
   {
      context.push("getGrandGrandGrandGrandParentLocation_0_1");
      IStrategoTerm initial = term;
      IStrategoTerm input = null;
      input = term;
      // Each call runs only when the one before it succeeded, so a path with fewer than five
      // removable steps, or one that does not resolve, stops the chain with null at that call.
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if (term == null
         || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
         || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
         || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
         || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
         || (term = get$Location_0_1.instance.invoke(context, input, term)) == null)
      {
         // The retry starts over from the unchanged path and input term, because term now holds a
         // partly stripped path or null.
         term = initial;
         IStrategoTerm retryInput = null;
         retryInput = term;
         term = remove$Last$Step_0_0.instance.invoke(context, path);
         if (term == null
            || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = get$Location_0_1.instance.invoke(context, retryInput, term)) == null)
         {
            // Reached only when both attempts fail; the pop pairs with the push above and keeps
            // the trace stack balanced.
            context.popOnFailure();
            return null;
         }
      }

      context.popOnSuccess();
      return term;
   }
}
