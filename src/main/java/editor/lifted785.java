/*
 * Resolves the current term by building a lifted786 that shares four references and passing it,
 * with the a_369 and f_685 values, to on$Attributes$And$Model_1_2. A result is returned as is. On
 * failure the term is bound into a fresh reference, stack frame names are fetched, and
 * report_failure_1_0 runs lifted787 with that term; this path returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Resolves implicit attribute references on the attributes and model; if that fails,
 * reports the failure together with the current stack frames.
 */
final class lifted785 extends Strategy
{  
  TermReference x_368;
  TermReference y_368;
  TermReference a_369;
  TermReference f_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm resolved = null;
    lifted786 resolver = new lifted786();
    // References are shared, not copied, so values bound later in them are seen when lifted786
    // runs.
    resolver.a_369 = a_369;
    resolver.x_368 = x_368;
    resolver.y_368 = y_368;
    resolver.f_685 = f_685;
    IStrategoTerm outcome = on$Attributes$And$Model_1_2.instance.invoke(context, current, resolver, a_369.value, f_685.value);
    if (outcome == null) {
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null) {
        failedTerm.value = current;
      } else if (failedTerm.value != current && !failedTerm.value.match(current)) {
        return null;
      }
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames == null) {
        return null;
      }
      lifted787 reporter = new lifted787();
      reporter.m_369 = failedTerm;
      if (report_failure_1_0.instance.invoke(context, frames, reporter) == null) {
        return null;
      }
    } else {
      resolved = outcome;
    }
    // Null unless the resolution succeeded.
    if (resolved != null) {
      return resolved;
    }
    return null;
  }
}
