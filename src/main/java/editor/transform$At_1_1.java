/*
 * Applies var_transformation to term through a top-down traversal (topdown_1_0). The
 * transformation and var_id travel in the d_551 and c_551 fields of a lifted1053 instance, which
 * is handed to the traversal. The traversal's result, or its null on failure, is passed back after
 * the frame is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy var_transformation, IStrategoTerm var_id)
  { TermReference idReference = new TermReference(var_id);
    context.push("transformAt_1_1");
    // A new instance is made on each call, so a nested call cannot overwrite the fields that an
    // outer call is still using.
    lifted1053 lifted = new lifted1053();
    lifted.d_551 = var_transformation;
    lifted.c_551 = idReference;
    term = topdown_1_0.instance.invoke(context, term, lifted);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
