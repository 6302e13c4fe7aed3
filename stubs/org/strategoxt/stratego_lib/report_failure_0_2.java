// Stands in for the Stratego library strategy report-failure(|msg, term), current term = the frame
// names without the innermost: prints the trace, logs msg and term at critical level and returns the
// current term: its callers go on with a returned term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy {
  public static report_failure_0_2 instance = new report_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg, IStrategoTerm failed) {
    report_failure_1_0.printTrace(term);
    log_0_3.log("critical", msg, failed);
    return term;
  }
}
