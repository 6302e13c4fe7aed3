/*
 * Takes two node counts from the same input term and combines them into a single relative figure.
 * The tuple order fixes the operands: the nr$Nodes_0_0 count is divided by the $Nr$Nodes_0_0
 * count, and the quotient is subtracted from editor_2.const403. For example, counts 5 and 20 give
 * 0.25, so the result is editor_2.const403 minus 0.25. A failure anywhere causes one full repeat
 * of the steps before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * Computes subt(const403, divr(nr$Nodes, $Nr$Nodes)) for the current term.
 */
@SuppressWarnings("all")
public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  {
    ITermFactory factory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm original = s;
    IStrategoTerm nodeCount = null;
    s = nr$Nodes_0_0.instance.invoke(context, s);
    if (s != null)
    { nodeCount = s;
      // s is reset to the input so that the second count is taken from the same term, not from the
      // first count.
      s = original;
      s = $Nr$Nodes_0_0.instance.invoke(context, s);
      if (s != null)
      { s = factory.makeTuple(new IStrategoTerm[]{nodeCount, s});
        s = divr_0_0.instance.invoke(context, s);
        if (s != null)
        { s = factory.makeTuple(new IStrategoTerm[]{editor_2.const403, s});
          s = subt_0_0.instance.invoke(context, s);
          if (s != null)
          { context.popOnSuccess();
            return s;
          }
        }
      }
    }
    // Any failure in the first attempt leads here, where the same steps run once more from the
    // original term. A failure now pops as a failure and returns null.
    s = original;
    IStrategoTerm retryNodeCount = null;
    s = nr$Nodes_0_0.instance.invoke(context, s);
    if (s == null)
    { context.popOnFailure();
      return null;
    }
    retryNodeCount = s;
    s = original;
    s = $Nr$Nodes_0_0.instance.invoke(context, s);
    if (s == null)
    { context.popOnFailure();
      return null;
    }
    s = factory.makeTuple(new IStrategoTerm[]{retryNodeCount, s});
    s = divr_0_0.instance.invoke(context, s);
    if (s == null)
    { context.popOnFailure();
      return null;
    }
    s = factory.makeTuple(new IStrategoTerm[]{editor_2.const403, s});
    s = subt_0_0.instance.invoke(context, s);
    if (s == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return s;
  }
}
