/*
 * Applies one transformation at each detection in a list, in order, passing each step's result
 * into the next. For [d1, d2], it runs transform$At_1_1 with d1 on the input. It then recurses on
 * that result with [d2], and finally with [], which returns the term unchanged. If any step
 * returns null, the whole call returns null, so no partially transformed term escapes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy var_transformation, IStrategoTerm var_detections)
  { context.push("transformAtEach_1_1");
    IStrategoTerm original = term;
    // An empty detection list leaves the term unchanged
    if(var_detections.getTermType() != IStrategoTerm.LIST || !((IStrategoList)var_detections).isEmpty())
    { IStrategoTerm current = original;
      // This is reached when var_detections is either not a list or a non-empty list. A term that
      // is not a list fails here.
      if(var_detections.getTermType() != IStrategoTerm.LIST || ((IStrategoList)var_detections).isEmpty())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm head = ((IStrategoList)var_detections).head();
      IStrategoTerm tail = ((IStrategoList)var_detections).tail();
      term = transform$At_1_1.instance.invoke(context, current, var_transformation, head);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      // The recursion gets the already transformed term, so later detections see the effect of
      // earlier ones.
      term = invoke(context, term, var_transformation, tail);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    else
    { term = original;
    }
    // On every exit path, the push at the start is matched by exactly one popOnSuccess or
    // popOnFailure.
    context.popOnSuccess();
    return term;
  }
}
