/*
 * Runs weight_0_0 on the input, then calls divr_0_0 on the pair (bound, weight) and returns that
 * result. If the first attempt fails, the same two steps run again on the restored input. If that
 * second attempt fails, the strategy fails and pops its frame as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm bound)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm original = s;
labelSubtractTransformationFromBound0_10:
{
    s = weight_0_0.instance.invoke(context, s);
    if(s!=null)
    {
      // The bound is placed first in the tuple, so divr_0_0 receives it as its first operand and
      // the weight as its second.
      s = termFactory.makeTuple(new IStrategoTerm[]{bound, s});
      s = divr_0_0.instance.invoke(context, s);
      if(s!=null)
      {
        break labelSubtractTransformationFromBound0_10;
      }
    }
    // Restores the input, because s may hold null from a failed weight_0_0 or divr_0_0 call.
    s = original;
    s = weight_0_0.instance.invoke(context, s);
    if(s == null)
    {
      context.popOnFailure();
      return null;
    }
    s = termFactory.makeTuple(new IStrategoTerm[]{bound, s});
    s = divr_0_0.instance.invoke(context, s);
    if(s == null)
    {
      context.popOnFailure();
      return null;
    }
  }
  context.popOnSuccess();
  return s;
  }
}
