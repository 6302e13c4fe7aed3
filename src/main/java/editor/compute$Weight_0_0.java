/*
 * Picks a weight for the input term: custom$Weight_0_0 is tried first, and default$Weight_0_0 is
 * applied to the same original term only when it fails; the strategy fails only if both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 

  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
         context.push("computeWeight_0_0");
        IStrategoTerm original = null;
        original = term;
        term = custom$Weight_0_0.instance.invoke(context, term);
        if(term == null)
        {
          // The failed custom attempt left term null, so the input is restored before the default
          // is tried.
          term = original;
          term = default$Weight_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }

      context.popOnSuccess();
      return term;
  } 
}
