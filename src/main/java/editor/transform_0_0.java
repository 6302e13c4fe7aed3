/*
 * Splits a two-field tuple (t, detections) and calls transform_0_1 with t as the current term and
 * detections as its document argument. A term that is not a tuple, or a tuple of any other arity,
 * fails with null after the frame is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy
{ 
  public static transform_0_0 instance = new transform_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("transform_0_0");
    {
      IStrategoTerm var_detections;
      IStrategoTerm var_t;
      { IStrategoTerm tuple = term;
        if(tuple.getTermType() == IStrategoTerm.TUPLE && tuple.getSubtermCount() == 2)
        { var_t = tuple.getSubterm(0);
          var_detections = tuple.getSubterm(1);
        }
        else
        { context.popOnFailure();
          return null;
        }
      }
      // The result of transform_0_1, or its failure, is returned unchanged.
      term = transform_0_1.instance.invoke(context, var_t, var_detections);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
