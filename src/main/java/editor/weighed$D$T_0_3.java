/*
 * Sets a weight bound, prints the bound through debug_1_0 with lifted1061, then derives a
 * transformation from the (first, second) tuple; the incoming term is replaced and never used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm first, final IStrategoTerm second, IStrategoTerm bound)
  { 
    ITermFactory factory = context.getFactory();
    context.push("weighedDT_0_3");
    // The bound is set before deriving, so derive$Transformation_0_0 runs under it; if setting
    // fails, nothing is derived.
    term = set$Weight$Bound_0_0.instance.invoke(context, bound);
    if(term != null)
    {
      // The debug output shows the bound itself, not the result of setting it.
      term = bound;
      term = debug_1_0.instance.invoke(context, term, lifted1061.instance);
      if(term != null)
      {
        term = factory.makeTuple(first, second);
        term = derive$Transformation_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
