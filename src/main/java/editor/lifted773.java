package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Conveyor step of migrate_0_2_fragment_2: resolves the values of the old attribute j_376 of one
 * object into references to objects of the type g_376 found by their key attribute h_376 (the
 * same step as lifted785 and lifted799); a failure is reported and fails.
 */
final class lifted773 extends Strategy
{
  TermReference g_376;
  TermReference h_376;
  TermReference j_376;
  TermReference f_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ResolveImplicitAttributeReference resolver = new ResolveImplicitAttributeReference();
    resolver.attNameRef = j_376;
    resolver.targetTypeRef = g_376;
    resolver.keyAttNameRef = h_376;
    resolver.modelRef = f_685;
    IStrategoTerm outcome = on$Attributes$And$Model_1_2.instance.invoke(context, current, resolver, j_376.value, f_685.value);
    if (outcome != null) {
      return outcome;
    }
    TermReference failedTerm = new TermReference();
    failedTerm.value = current;
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (frames == null) {
      return null;
    }
    LogCriticalAndExitThird reporter = new LogCriticalAndExitThird();
    reporter.message = failedTerm;
    report_failure_1_0.instance.invoke(context, frames, reporter);
    return null;
  }
}
