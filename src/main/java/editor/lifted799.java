/*
 * Runs lifted800, sharing four references, through on$Attributes$And$Model_1_2 with the j_361 and
 * f_685 values and returns its result when it succeeds. When it fails, the current term is bound
 * into a fresh reference, all stack frame names are fetched, and report_failure_1_0 runs lifted801
 * holding that term; afterwards resolved is still null, so the strategy fails even if reporting
 * succeeded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Applies lifted800 on the attributes and model; if that fails,
 * reports the failure together with the current stack frames.
 */
final class lifted799 extends Strategy
{  
  TermReference g_361;
  TermReference h_361;
  TermReference j_361;
  TermReference f_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm resolved = null;
    lifted800 resolver = new lifted800();
    resolver.j_361 = j_361;
    resolver.g_361 = g_361;
    resolver.h_361 = h_361;
    resolver.f_685 = f_685;
    IStrategoTerm outcome = on$Attributes$And$Model_1_2.instance.invoke(context, current, resolver, j_361.value, f_685.value);
    if (outcome == null) {
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null) {
        failedTerm.value = current;
      } else if (failedTerm.value != current && !failedTerm.value.match(current)) {
        return null;
      }
      // A null frame list aborts before any report is made.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames == null) {
        return null;
      }
      lifted801 reporter = new lifted801();
      // The reporter receives the failed term through this shared reference.
      reporter.v_361 = failedTerm;
      if (report_failure_1_0.instance.invoke(context, frames, reporter) == null) {
        return null;
      }
    } else {
      resolved = outcome;
    }
    if (resolved != null) {
      return resolved;
    }
    return null;
  }
}
