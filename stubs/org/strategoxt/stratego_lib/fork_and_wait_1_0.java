// Stands in for the Stratego library strategy fork-and-wait(s): the child runs s and the parent
// waits; gives the input iff the child's exit status is 0. A JVM does not fork, so s runs here, to
// its end: an exit inside s ends only s and its code is the status; otherwise success counts as 0
// and failure as 1. The frame stack is restored afterwards.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class fork_and_wait_1_0 extends Strategy {
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    int depth = context.getStackDepth();
    int status;
    try {
      status = s.invoke(context, term) != null ? 0 : 1;
    } catch (StrategoExit e) {
      status = e.getValue();
    } finally {
      context.restoreStackDepth(depth);
    }
    return status == 0 ? term : null;
  }
}
