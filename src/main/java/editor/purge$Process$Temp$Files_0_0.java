/*
 * Maps lifted873 over the list that $Temp$File$Cache_0_0 gives for the current pid, then calls
 * dr_undefine_rule_0_2 with const228 and that pid. If this attempt fails, a failure report is
 * tried through report_failure_1_0 with lifted872. If that report also fails, the purge runs a
 * second time, followed by a second report through lifted874. The input term is returned unchanged
 * on every successful path; null is returned only when the last report step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("purgeProcessTempFiles_0_0");
    IStrategoTerm input = term;
    // first attempt: remove the cached temp files of this process and drop the cache rule
    IStrategoTerm pid = get_pid_0_0.instance.invoke(context, input);
    if (pid != null)
    {
      IStrategoTerm cached = $Temp$File$Cache_0_0.instance.invoke(context, pid);
      if (cached == null)
      {
        // A failed cache lookup is treated as constNil0, so map_1_0 still runs over it and the
        // undefine step is still reached.
        cached = editor_2.constNil0;
      }
      IStrategoTerm removed = map_1_0.instance.invoke(context, cached, lifted873.instance);
      if (removed != null)
      {
        // The rule is undefined only after every cached entry has passed lifted873. If any entry
        // fails, the rule stays in place.
        if (dr_undefine_rule_0_2.instance.invoke(context, removed, editor_2.const228, pid) != null)
        {
          context.popOnSuccess();
          return input;
        }
      }
    }
    // The reference holds the term the report describes; lifted872 receives it through m_426.
    TermReference failedTerm = new TermReference();
    reportFirst:
    {
      if (failedTerm.value == null)
      {
        failedTerm.value = input;
      }
      else if (failedTerm.value != input && !failedTerm.value.match(input))
      {
        break reportFirst;
      }
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames != null)
      {
        lifted872 reportMessage = new lifted872();
        reportMessage.m_426 = failedTerm;
        if (report_failure_1_0.instance.invoke(context, frames, reportMessage) != null)
        {
          context.popOnSuccess();
          return input;
        }
      }
    }
    // second attempt
    IStrategoTerm retryPid = get_pid_0_0.instance.invoke(context, input);
    if (retryPid != null)
    {
      IStrategoTerm cached = $Temp$File$Cache_0_0.instance.invoke(context, retryPid);
      if (cached == null)
      {
        cached = editor_2.constNil0;
      }
      IStrategoTerm removed = map_1_0.instance.invoke(context, cached, lifted873.instance);
      if (removed != null)
      {
        if (dr_undefine_rule_0_2.instance.invoke(context, removed, editor_2.const228, retryPid) != null)
        {
          context.popOnSuccess();
          return input;
        }
      }
    }
    TermReference retryFailedTerm = new TermReference();
    if (retryFailedTerm.value == null)
    {
      retryFailedTerm.value = input;
    }
    else if (retryFailedTerm.value != input && !retryFailedTerm.value.match(input))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (frames == null)
    {
      context.popOnFailure();
      return null;
    }
    // lifted874 receives the input term through z_425. A null from report_failure_1_0 here makes
    // the whole strategy fail.
    lifted874 reportMessage = new lifted874();
    reportMessage.z_425 = retryFailedTerm;
    if (report_failure_1_0.instance.invoke(context, frames, reportMessage) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return input;
  }
}
