// Stands in for the Stratego library strategy leq: not(gt), so it succeeds with the input whenever
// gt fails, also for pairs that are not numbers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class leq_0_0 extends Strategy {
  public static leq_0_0 instance = new leq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return gt_0_0.instance.invoke(context, term) == null ? term : null;
  }
}
