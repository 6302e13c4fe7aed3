/*
 * Computes a value for a list by recursion on its tail. A single-element list gives
 * editor_2.const2. For a longer list, the head is bound into a TermReference and lifted1068 is
 * mapped over the tail. If that map succeeds, the result is again const2; otherwise the strategy
 * calls itself on the tail and adds const2 to that result with addi_0_0. Empty lists and non-list
 * terms fail. The logic runs twice: the second attempt uses lifted1069 and fails outright where
 * the first attempt only falls through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy
{
   public static get$Highest_0_0 instance = new get$Highest_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("getHighest_0_0");
      IStrategoTerm initial = term;
      IStrategoTerm singleTail;
      // A single-element list yields the constant directly
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty() || (singleTail = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST || !((IStrategoList)singleTail).isEmpty())
      {
         // Empty lists, non-list terms and lists of two or more elements continue here from the
         // original input.
         term = initial;
         IStrategoTerm beforeFirstTry = term;
         TermReference first = new TermReference();
         IStrategoTerm rest = null;
         firstTry:
         {
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
               // first is created fresh just above, so on this path the head is always bound
               // rather than compared.
               if (first.value == null)
               {
                  first.value = ((IStrategoList)term).head();
               }
               else if (first.value != ((IStrategoList)term).head() && !first.value.match(((IStrategoList)term).head()))
               {
                  break firstTry;
               }
               rest = ((IStrategoList)term).tail();
               term = rest;
               // The tail only has to be non-empty; a tail with one element is handled by the map
               // and the recursion like any other.
               if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
               {
                  term = rest;
                  // first is shared by reference, so the lifted strategy can read the bound head
                  // while map_1_0 walks the tail.
                  lifted1068 allFail = new lifted1068();
                  allFail.first = first;
                  // map_1_0 fails as a whole if the lifted strategy fails on any tail element, and
                  // that sends control to the recursive branch.
                  term = map_1_0.instance.invoke(context, term, allFail);
                  if (term != null)
                  {
                     term = editor_2.const2;
                     context.popOnSuccess();
                     return term;
                  }
                  // Example: for [a, b, c] where neither map succeeds, [b, c] recurses to [c],
                  // which gives const2. Each return adds const2, so the result is const2 summed
                  // three times.
                  term = invoke(context, rest);
                  if (term != null)
                  {
                     term = termFactory.makeTuple(term, editor_2.const2);
                     term = addi_0_0.instance.invoke(context, term);
                     // If the recursion or addi fails, control leaves the labeled block and falls
                     // to the second attempt.
                     if (term != null)
                     {
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
            }
         }
         // Any failure in the first attempt restarts here from the original input.
         term = beforeFirstTry;
         IStrategoTerm beforeSecondTry = term;
         IStrategoTerm secondTail;
         if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (secondTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)secondTail).isEmpty())
         {
            term = editor_2.const2;
         }
         else
         {
            term = beforeSecondTry;
            TermReference head = new TermReference();
            IStrategoTerm remaining = null;
            // Empty lists and non-list terms fail here.
            if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
               context.popOnFailure();
               return null;
            }
            if (head.value == null)
            {
               head.value = ((IStrategoList)term).head();
            }
            else if (head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head()))
            {
               context.popOnFailure();
               return null;
            }
            remaining = ((IStrategoList)term).tail();
            term = remaining;
            // A list whose tail is empty would fail here, but such lists are answered by the
            // single-element checks before this point.
            if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
               context.popOnFailure();
               return null;
            }
            term = remaining;
            lifted1069 allFail = new lifted1069();
            allFail.first = head;
            // The fresh head reference is handed to lifted1069 in the same way the first attempt
            // handed it to lifted1068.
            term = map_1_0.instance.invoke(context, term, allFail);
            if (term != null)
            {
               term = editor_2.const2;
            }
            else
            {
               // Unlike in the first attempt, a failed recursion or addi now fails the whole
               // strategy.
               term = invoke(context, remaining);
               if (term == null)
               {
                  context.popOnFailure();
                  return null;
               }
               term = termFactory.makeTuple(term, editor_2.const2);
               term = addi_0_0.instance.invoke(context, term);
               if (term == null)
               {
                  context.popOnFailure();
                  return null;
               }
            }
         }
      }
      else
      {
         term = editor_2.const2;
      }
      context.popOnSuccess();
      return term;
   }

}
