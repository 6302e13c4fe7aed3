// Stands in for the Stratego library strategy waitpid: pid -> WaitStatus(exit code, 0, 0) of a
// finished child; fails for an unknown pid. A JVM does not fork: children run in-process, and
// whoever runs one records its exit status here with record(status), which gives its pid.
package org.strategoxt.stratego_lib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class waitpid_0_0 extends Strategy {
  public static waitpid_0_0 instance = new waitpid_0_0();

  private static final Map<Integer, Integer> FINISHED = new ConcurrentHashMap<>();
  private static final AtomicInteger NEXT_PID = new AtomicInteger((int) ProcessHandle.current().pid() + 1);

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT) return null;
    Integer status = take(((IStrategoInt) term).intValue());
    if (status == null) return null;
    IStrategoTerm zero = context.getFactory().makeInt(0);
    return context.getFactory().makeAppl(context.getFactory().makeConstructor("WaitStatus", 3),
        context.getFactory().makeInt(status), zero, zero);
  }

  /** Records a finished in-process child with its exit status; gives the child's pid. */
  public static int record(int status) {
    int pid = NEXT_PID.getAndIncrement();
    FINISHED.put(pid, status);
    return pid;
  }

  /** The exit status of the child with this pid, forgotten once taken; null if unknown. */
  public static Integer take(int pid) {
    return FINISHED.remove(pid);
  }
}
