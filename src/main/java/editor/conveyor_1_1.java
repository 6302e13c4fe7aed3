/*
 * Left fold over a Stratego list with a step strategy s supplied by the caller. The result of each
 * step becomes the accumulator of the recursive call on the tail, and the frame pushed on the
 * Context is popped on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 

  public static conveyor_1_1 instance = new conveyor_1_1();

  // Folds s over the list from left to right, applying it to (element, accumulator)
  public IStrategoTerm invoke(Context context, IStrategoTerm list, Strategy s, IStrategoTerm acc) {
      ITermFactory termFactory = context.getFactory();
         context.push("conveyor_1_1");
        IStrategoTerm original = null;
        original = list;
        // An empty list returns acc unchanged, so the fold of [] with acc z is z.
        if (list.getTermType() == IStrategoTerm.LIST && 
              ((IStrategoList)list).isEmpty())
        {
          list = acc;
        }
        else
        {
          list = original;
          if (list.getTermType() == IStrategoTerm.LIST && 
                !((IStrategoList)list).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList)list).head();
            IStrategoTerm tail = ((IStrategoList)list).tail();
            // s sees the pair (head, acc): list [a, b] with acc z gives s((a, z)) = z1, then s((b,
            // z1)) = z2, and z2 is returned.
            list = termFactory.makeTuple(new IStrategoTerm[]{head, acc});
            list = s.invoke(context, list);
            if(list != null)
            {
              list = invoke(context, tail, s, list);
              if(list != null)
              {
                context.popOnSuccess();
                return list;
              }
            }
          }

          // If s or the recursive call failed, the same step is retried once from the original
          // list before the fold fails.
          list = original;
          if (list.getTermType() == IStrategoTerm.LIST && 
                ((IStrategoList)list).isEmpty())
          {
            list = acc;
          }
          else
          {
            // A non-list input, or a step or recursion that fails again, makes the fold fail with
            // null.
            if (list.getTermType() != IStrategoTerm.LIST || 
                  ((IStrategoList)list).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm head = ((IStrategoList)list).head();
            IStrategoTerm tail = ((IStrategoList)list).tail();
            list = termFactory.makeTuple(new IStrategoTerm[]{head, acc});
            list = s.invoke(context, list);
            if(list == null || (list = invoke(context, tail, s, list)) == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }

      context.popOnSuccess();
      return list;
  } 
}
