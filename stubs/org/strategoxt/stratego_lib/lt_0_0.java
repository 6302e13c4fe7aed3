// Stands in for the Stratego library strategy lt: not(geq), so it succeeds with the input whenever
// geq fails, also for pairs that are not numbers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lt_0_0 extends Strategy {
  public static lt_0_0 instance = new lt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return geq_0_0.instance.invoke(context, term) == null ? term : null;
  }
}
