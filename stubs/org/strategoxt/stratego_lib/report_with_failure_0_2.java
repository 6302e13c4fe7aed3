// Stands in for the Stratego library strategy report-with-failure, in the shape the code calls it
// (current term = the failed term | msg, frame names): prints the trace, logs msg and the failed
// term at critical level and returns the failed term: its callers go on
// with a returned term (they report, then fail or answer as the builder says).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_with_failure_0_2 extends Strategy {
  public static report_with_failure_0_2 instance = new report_with_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg, IStrategoTerm frames) {
    report_failure_1_0.printTrace(frames);
    log_0_3.log("critical", msg, term);
    return term;
  }
}
