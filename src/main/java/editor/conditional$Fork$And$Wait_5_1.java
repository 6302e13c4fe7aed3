/*
 * Runs strategy s on a term either in this process or in a forked one, keeping the ids of forked
 * processes in a dynamic rule that is read through $Cfw$Processes_0_0. It first makes sure that
 * rule exists, then uses test to choose a path. If test fails, s and finalS run here and
 * finalRestore is applied to the input. If test succeeds, the number of recorded processes is
 * compared with a limit derived from maxProcesses: at or above it, the work is forked and waited
 * for; below it, one process is forked, its id is recorded and restore is applied.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 

  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy restore, Strategy test, Strategy finalS, Strategy finalRestore, IStrategoTerm maxProcesses) {
      ITermFactory termFactory = context.getFactory();
         context.push("conditionalForkAndWait_5_1");
        IStrategoTerm original = null;
        original = term;
        // beforeLookup keeps the input because a failed lookup leaves term null.
        IStrategoTerm beforeLookup = term;
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        failure:
        {
          if(term == null)
          {
            // No process list recorded yet: start with an empty one
            term = beforeLookup;
            IStrategoTerm saved = null;
            IStrategoTerm emptyProcesses = null;
            IStrategoTerm ruleName = null;
            IStrategoTerm ruleKey = null;
            IStrategoTerm ruleTerm = null;
            saved = term;
            // Stores an empty process list under editor_2.const420 and key editor_2.constCons30,
            // so later lookups and the prepend in the fork path find a list.
            term = editor_2.constNil0;
            emptyProcesses = editor_2.constNil0;
            ruleTerm = term;
            ruleName = editor_2.const420;
            ruleKey = editor_2.constCons30;
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const421, emptyProcesses});
            term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
            if(term == null)
            {
              break failure;
            }
            term = saved;
          }

          term = original;
          IStrategoTerm beforeTest = term;
          IStrategoTerm tested = null;
          tested = term;
          // test only selects the branch; its result is discarded, and both branches continue from
          // the original term, held in tested or beforeTest.
          term = test.invoke(context, term);
          if(term == null)
          {
            // Run sequentially in this process
            term = beforeTest;
            IStrategoTerm input = null;
            input = term;
            IStrategoTerm beforeRun = term;
            term = s.invoke(context, term);
            // If s or finalS fails, the failure is reported together with the current stack frame
            // names, and when that report succeeds the code still goes on to finalRestore.
            if(term == null || (term = finalS.invoke(context, term)) == null)
            {
              term = beforeRun;
              // The reference is fresh and empty here, so it captures the term s was applied to,
              // and lifted1083 receives it through w_566 as the message strategy of
              // report_failure_1_0.
              TermReference failedTerm = new TermReference();
              if (failedTerm.value == null)
              {
                failedTerm.value = term;
              }
              else if (failedTerm.value != term && !failedTerm.value.match(term))
              {
                break failure;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break failure;
              }
              lifted1083 failureMessage = new lifted1083();
              failureMessage.w_566 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, failureMessage);
              if(term == null)
              {
                break failure;
              }
            }

            // finalRestore is applied to the input of s, not to its result, and a failure here
            // makes the whole strategy fail.
            term = finalRestore.invoke(context, input);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
          else
          {
            term = tested;
            IStrategoTerm beforeLimit = term;
            IStrategoTerm current = null;
            IStrategoTerm processCount = null;
            current = term;
            term = $Cfw$Processes_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = length_0_0.instance.invoke(context, term);
              if(term != null)
              {
                processCount = term;
                // The limit is maxProcesses minus editor_2.const2, computed with subt_0_0.
                term = termFactory.makeTuple(new IStrategoTerm[]{maxProcesses, editor_2.const2});
                term = subt_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{processCount, term});
                  // geq_0_0 succeeds when processCount is at least the limit, for example 3
                  // recorded ids against a limit of 3. If the lookup, the length, the subtraction
                  // or the comparison fails, control falls through to the single-fork path below.
                  term = geq_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // Process limit reached: fork and wait for the running processes
                    term = current;
                    term = debug_1_0.instance.invoke(context, term, lifted1079.instance);
                    if(term == null)
                    {
                      break failure;
                    }
                    // fork_and_wait_extended_3_0 receives s, finalS and finalRestore,
                    // wait$For$Concurrent$Processes_0_0 is applied to what the lifted1080 debug
                    // call returns, and a null at any step makes the whole strategy fail.
                    term = fork_and_wait_extended_3_0.instance.invoke(context, term, s, finalS, finalRestore);
                    if(term == null)
                    {
                      break failure;
                    }
                    term = debug_1_0.instance.invoke(context, term, lifted1080.instance);
                    if(term == null)
                    {
                      break failure;
                    }
                    term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      break failure;
                    }
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }

            term = beforeLimit;
            IStrategoTerm beforeFork = null;
            term = debug_1_0.instance.invoke(context, term, lifted1081.instance);
            if(term != null)
            {
              beforeFork = term;
              // fst_0_0 takes the first element of the result of fork_3_0, and that element is
              // stored as the new process id.
              term = fork_3_0.instance.invoke(context, term, s, finalS, finalRestore);
              if(term != null)
              {
                IStrategoTerm forked = term;
                IStrategoTerm forkResult = null;
                IStrategoTerm processId = null;
                IStrategoTerm processes = null;
                forkResult = term;
                term = fst_0_0.instance.invoke(context, term);
                recorded:
                {
                  // Record the new process id in the process list
                  if(term != null)
                  {
                    processId = term;
                    term = forkResult;
                    term = $Cfw$Processes_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      processes = term;
                      term = forkResult;
                      // checkListTail yields null when the stored processes term is not a list,
                      // which sends the code to the failure report instead of the prepend.
                      IStrategoList processTail = Term.checkListTail(processes);
                      if(processTail != null)
                      {
                        // The new id is prepended, so a stored [p1] with new id p2 becomes [p2,
                        // p1], and the rule is overwritten under the same name and key.
                        term = termFactory.makeListCons(processId, processTail);
                        IStrategoTerm newProcesses = term;
                        IStrategoTerm ruleTerm = term;
                        IStrategoTerm ruleName = editor_2.const420;
                        IStrategoTerm ruleKey = editor_2.constCons30;
                        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const421, newProcesses});
                        term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
                        if(term != null)
                        {
                          term = forkResult;
                          break recorded;
                        }
                      }
                    }
                  }

                  // Reached when fst, the lookup, the list check or the rule update fails: the
                  // fork result is reported through lifted1082 (u_566), and if that report
                  // succeeds execution continues to restore.
                  term = forked;
                  TermReference failedTerm = new TermReference();
                  if (failedTerm.value == null)
                  {
                    failedTerm.value = term;
                  }
                  else if (failedTerm.value != term && !failedTerm.value.match(term))
                  {
                    break failure;
                  }
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                  {
                    break failure;
                  }
                  lifted1082 failureMessage = new lifted1082();
                  failureMessage.u_566 = failedTerm;
                  term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                  if(term == null)
                  {
                    break failure;
                  }
                }

                // restore runs on the term saved before fork_3_0, which is the output of the
                // lifted1081 debug call, and its result is what the strategy returns.
                term = restore.invoke(context, beforeFork);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }

      // Shared failure exit for every break out of the failure block and for any failed step that
      // falls out of it, including finalRestore and restore.
      context.popOnFailure();
      return null;
  } 
}
