/*
 * An empty list, a tuple of any arity but two, and every other term fail; the two accepted shapes
 * are tested in turn.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the first element of a non-empty list or of a pair.
 */
@SuppressWarnings("all")
public class fst_0_0 extends Strategy 
{
  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
    { current = ((IStrategoList)current).head();
    }
    else
    { if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount()==2)
      { current = current.getSubterm(0);
      }
      else
      { context.push("fst_0_0");
        // The frame is pushed just above, only on this path, so the success paths return without
        // touching the context stack.
        context.popOnFailure();
        return null;
      }
    }
    return current;
  }
}
