// Stands in for the Stratego library strategy report-failure(s): prints
// "editor: rewriting failed, trace:" and the frame names of the current list, outermost first,
// one per tab-indented line, on stderr; then gives <s> 1.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy {
  public static report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    printTrace(term);
    return s.invoke(context, context.getFactory().makeInt(1));
  }

  /** Prints the failure header and the frames (given innermost first) outermost first. */
  static void printTrace(IStrategoTerm frames) {
    StringBuilder out = new StringBuilder(log_0_3.PROGRAM + ": rewriting failed, trace:");
    if (frames.getTermType() == IStrategoTerm.LIST) {
      List<IStrategoTerm> names = TermFactory.toJavaList(frames);
      for (int i = names.size() - 1; i >= 0; i--) out.append(System.lineSeparator()).append('\t').append(log_0_3.text(names.get(i)));
    }
    System.err.println(out);
    System.err.flush();
  }
}
