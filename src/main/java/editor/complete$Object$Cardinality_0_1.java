/*
 * Completes a term by looking up an attribute list and folding it, with the per-attribute work
 * done in complete$Object$Cardinality_0_2. The Context frame pushed on entry is popped once on
 * each exit, as a success or as a failure, so the stack stays balanced for callers.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 

  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  /**
   * Computes the attributes of type and folds them into the current term with
   * complete$Object$Cardinality_0_2. The term passed in becomes the starting accumulator.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type) {
         // The frame name pushed here must be popped on every exit, and both return paths below do
         // so.
         context.push("completeObjectCardinality_0_1");
        IStrategoTerm original = null;
        original = term;
        term = type$Atts_0_0.instance.invoke(context, type);
        if(term != null)
        {
          term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, original);
        }

        // If the lookup or the fold returned null, the same two calls are repeated from the saved
        // original term, for at most three attempts in all, before the strategy fails.
        if(term == null)
        {
          term = original;
          IStrategoTerm secondInput = null;
          secondInput = term;
          term = type$Atts_0_0.instance.invoke(context, type);
          if(term != null)
          {
            term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, secondInput);
          }

          if(term == null)
          {
            term = original;
            IStrategoTerm thirdInput = null;
            thirdInput = term;
            term = type$Atts_0_0.instance.invoke(context, type);
            if(term != null)
            {
              term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, thirdInput);
            }

            if(term == null)
            {
              // All three attempts failed, so the frame is popped as a failure and null is
              // returned, letting the caller try its own alternatives.
              context.popOnFailure();
              return null;
            }
          }
        }

      context.popOnSuccess();
      return term;
  } 
}
