package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Succeeds with the input when its weight is not below the bound: <geq> (<weight> t, bound).
 * Weights are products of factors of at most 1 and the bound is the lowest weight still accepted;
 * subtract$Transformation$From$Bound_0_1 divides the bound by each accepted weight, so along one
 * derivation the product of all weights stays at or above the bound it started with.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("boundOnWeight_0_1");
    IStrategoTerm input = term;
    term = weight_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, bound});
      term = geq_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
