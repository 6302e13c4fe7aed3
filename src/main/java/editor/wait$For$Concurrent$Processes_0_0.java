/*
 * Waits for a list of processes and then resets a dynamic rule, returning the input term
 * unchanged. The list comes from $Cfw$Processes_0_0, passes through debug_1_0 with lifted1087, and
 * map_1_0 applies waitpid_0_0 to each element. If any of these steps fails, the stack frame names
 * are passed to report_failure_1_0, and the strategy fails only if that report fails. The rule
 * reset through dr_set_rule_0_3 is handled the same way.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 

  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  public wait$For$Concurrent$Processes_0_0()
  {
 
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm input = null;
    IStrategoTerm result = null;
    input = term;
    // Saved so the failure branch works on the original input, not on a null or partial result.
    IStrategoTerm if_var = term;
    // Wait for every registered process
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    // The chain short-circuits, so a null at any step skips the rest and enters the failure
    // branch.
    if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1087.instance)) == null
    || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null)
    {
      term = if_var;
      // A fresh reference starts with a null value, so it always takes the input here and is
      // handed to the report strategy through lifted1089's w_568.
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else if (failedTerm.value != term && !failedTerm.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      // Collects the names of the frames pushed on the context's stack.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
        Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1089 failureReport = new lifted1089();
      failureReport.w_568 = failedTerm;
      // A non-null report result lets execution continue to the rule reset, just like a successful
      // wait.
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Both term and result are reset to the input, so the outcome of the wait never changes what
    // is returned.
    term = input;
    result = input;
    IStrategoTerm saved_var = term;
    // Reset the process list to the empty list
    IStrategoTerm emptyList = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    term = editor_2.constNil0;
    emptyList = editor_2.constNil0;
    ruleName = editor_2.const420;
    ruleKey = editor_2.constCons30;
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const421, emptyList});
    // Sets the rule named editor_2.const420 with key editor_2.constCons30 to the tuple
    // (editor_2.const421, []).
    term = dr_set_rule_0_3.instance.invoke(context, emptyList, ruleName, ruleKey, term);
    if (term != null)
    {
      // Success returns the untouched input.
      term = result;
      context.popOnSuccess();
      return term;
    }
    term = saved_var;
    TermReference failedRuleTerm = new TermReference();
    if (failedRuleTerm.value == null)
    {
      failedRuleTerm.value = term;
    }
    else if (failedRuleTerm.value != term && !failedRuleTerm.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term != null)
    {
      lifted1090 ruleFailureReport = new lifted1090();
      // The input is handed to the second report through lifted1090's b_569, in the same way as in
      // the first failure branch.
      ruleFailureReport.b_569 = failedRuleTerm;
      term = report_failure_1_0.instance.invoke(context, term, ruleFailureReport);
      if (term != null)
      {
        term = result;
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when either the frame names or the failure report return null.
    context.popOnFailure();
    return null;
  }

}
