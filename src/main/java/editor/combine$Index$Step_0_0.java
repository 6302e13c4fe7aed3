package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * try(combineIndexStepF): when the path ends in two index steps they are added up into one
 * (APath(Step(.., Step(AbbrIndexStep(2), AbbrIndexStep(1)))) becomes
 * APath(Step(.., AbbrIndexStep(3)))); any other path comes back unchanged.
 */
public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("combineIndexStep_0_0");
    IStrategoTerm input = term;
    term = combine$Index$Step$F_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = input;
    }
    context.popOnSuccess();
    return term;
  }
}
