/*
 * Keeps a call counter in the $Progress$Indicator$Counter rule, printing editor_2.const223 each
 * time the counter has passed the limit and then resetting it. On success it always hands back the
 * input term unchanged. The counter is read, or created with const112 if the read fails. If it is
 * greater than the limit it is printed and reset, otherwise it is incremented, and the new value
 * is stored. If that step fails, the stack frame names go to report_failure with a lifted reporter
 * holding the input, and the whole sequence runs once more before the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
	
	public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm limit) {
	  ITermFactory termFactory = context.getFactory();
		context.push("progressIndicator_0_1");
		IStrategoTerm original = term;
		IStrategoTerm counter = null;
		// counter step: print a marker and reset once the limit is passed, otherwise increment
		updateCounter: {
			term = $Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const112);
			// A missing counter is created with const112, and the value that set returns is then
			// used as the counter.
			if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const112)) != null) {
				counter = term;
				term = termFactory.makeTuple(new IStrategoTerm[]{counter, limit});
				// gt succeeds only when the counter is strictly greater than the limit. With limit
				// 10, a counter of 10 is incremented to 11, and only the next call, seeing 11,
				// prints and resets.
				term = gt_0_0.instance.invoke(context, term);
				if (term == null) {
					term = inc_0_0.instance.invoke(context, counter);
					if (term == null) {
						break updateCounter;
					}
				} else {
					term = fprint_0_0.instance.invoke(context, editor_2.const223);
					if (term == null) {
						break updateCounter;
					}
					// The reset value is the same const112 used to create the counter.
					term = editor_2.const112;
				}
				// Only the success of the store matters; its result is dropped and the original
				// term is returned.
				term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
				if (term != null) {
					term = original;
					context.popOnSuccess();
					return term;
				}
			}
		}
		term = original;
		TermReference failedTerm = new TermReference();
		reportFailure: {
			if (failedTerm.value == null) {
				failedTerm.value = term;
			} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
				break reportFailure;
			}
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term != null) {
				lifted847 reporter = new lifted847();
				// The reporter reads the failed input through its p_416 field, while the second
				// attempt's lifted848 uses g_416.
				reporter.p_416 = failedTerm;
				term = report_failure_1_0.instance.invoke(context, term, reporter);
				if (term != null) {
					term = original;
					context.popOnSuccess();
					return term;
				}
			}
		}
		// the whole rule is tried once more before failing
		term = original;
		retryUpdateCounter: {
			term = $Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const112);
			if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const112)) != null) {
				counter = term;
				term = termFactory.makeTuple(new IStrategoTerm[]{counter, limit});
				term = gt_0_0.instance.invoke(context, term);
				if (term == null) {
					term = inc_0_0.instance.invoke(context, counter);
					if (term == null) {
						break retryUpdateCounter;
					}
				} else {
					term = fprint_0_0.instance.invoke(context, editor_2.const223);
					if (term == null) {
						break retryUpdateCounter;
					}
					term = editor_2.const112;
				}
				term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
				if (term != null) {
					term = original;
					context.popOnSuccess();
					return term;
				}
			}
		}
		term = original;
		TermReference retryFailedTerm = new TermReference();
		if (retryFailedTerm.value == null) {
			retryFailedTerm.value = term;
		} else if (retryFailedTerm.value != term && !retryFailedTerm.value.match(term)) {
			context.popOnFailure();
			return null;
		}
		term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		lifted848 retryReporter = new lifted848();
		retryReporter.g_416 = retryFailedTerm;
		term = report_failure_1_0.instance.invoke(context, term, retryReporter);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		term = original;
		context.popOnSuccess();
		return term;
	}

}
