/*
 * Applies a list of updates directly, choosing between a client path and a JDBC path. The client
 * path runs first; when it fails, the JDBC path is tried twice, with lifted121 and then lifted129
 * as the per-update runner, and the client path is then retried once on the original input. The
 * JDBC path succeeds with the input database when all updates run, and also when its failure
 * report succeeds, so a failed update can still end in a successful return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Runs a list of updates and returns the database term. Client databases go through
 * execute$Sqls_0_1, and snd_0_0 keeps the database part of its pair. ModelDatabase(JDBCDatabase(a,
 * b, c, d, _), _, _) runs each update string through lifted121 and returns the input database
 * unchanged.
 */
public class execute$Updates$Now_0_1 extends Strategy 
{ 
  /**
   * Shared instance used by callers to invoke this strategy.
   */
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates)
  {
    context.push("executeUpdatesNow_0_1");
    // The untouched input is what each fallback restarts from, since term is overwritten at each
    // step.
    IStrategoTerm input = term;
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // execute$Sqls_0_1 yields a pair and snd_0_0 is applied to it. A null at any of the three
    // steps sends control to the JDBC attempts; for an empty update list on a client database,
    // execute$Sqls_0_1 returns ([], database) without running anything.
    if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
        || (term = snd_0_0.instance.invoke(context, term)) == null) {
      term = input;
      IStrategoTerm firstInput = term;
      IStrategoTerm firstDatabase = term;
      // Fresh references, so the null tests below always bind them to fields 0 to 3 of the
      // JDBCDatabase; the fifth field is not bound.
      TermReference firstArg0 = new TermReference();
      TermReference firstArg1 = new TermReference();
      TermReference firstArg2 = new TermReference();
      TermReference firstArg3 = new TermReference();
      firstAttempt: {
        if (term.getTermType() == IStrategoTerm.APPL
            && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL
              && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor()) {
            if (firstArg0.value == null) {
              firstArg0.value = jdbc.getSubterm(0);
            } else if (firstArg0.value != jdbc.getSubterm(0) && !firstArg0.value.match(jdbc.getSubterm(0))) {
              break firstAttempt;
            }
            if (firstArg1.value == null) {
              firstArg1.value = jdbc.getSubterm(1);
            } else if (firstArg1.value != jdbc.getSubterm(1) && !firstArg1.value.match(jdbc.getSubterm(1))) {
              break firstAttempt;
            }
            if (firstArg2.value == null) {
              firstArg2.value = jdbc.getSubterm(2);
            } else if (firstArg2.value != jdbc.getSubterm(2) && !firstArg2.value.match(jdbc.getSubterm(2))) {
              break firstAttempt;
            }
            if (firstArg3.value == null) {
              firstArg3.value = jdbc.getSubterm(3);
            } else if (firstArg3.value != jdbc.getSubterm(3) && !firstArg3.value.match(jdbc.getSubterm(3))) {
              break firstAttempt;
            }
            // Updates are optimized, turned into strings by query$To$String_0_0, filtered by
            // NonEmptyStringCheck, and each one is run by lifted121 with the first four
            // JDBCDatabase fields. The mapped results are discarded; only success matters.
            IStrategoTerm beforeUpdates = term;
            term = optimize$Query$List_0_0.instance.invoke(context, updates);
            if (term != null) {
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if (term != null) {
                term = filter_1_0.instance.invoke(context, term, NonEmptyStringCheck.instance);
                if (term != null) {
                  lifted121 runUpdate = new lifted121();
                  runUpdate.d_139 = firstArg0;
                  runUpdate.f_139 = firstArg1;
                  runUpdate.g_139 = firstArg2;
                  runUpdate.h_139 = firstArg3;
                  term = map_1_0.instance.invoke(context, term, runUpdate);
                  if (term != null) {
                    // On success the database captured before matching is returned, not the mapped
                    // results.
                    term = firstDatabase;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            // Reached when optimizing, rendering, filtering or running an update returned null.
            // Unlike execute$Queries_0_1, a successful report here ends the strategy successfully
            // with the unchanged database. Only a failed stack-trace lookup or a failed report
            // leads to the second attempt.
            term = beforeUpdates;
            // report the failure along with the current stack frames
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if (term != null) {
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const12, frames);
              if (term != null) {
                term = firstDatabase;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // The second attempt repeats the first on the same input, with lifted129 in
      // place of lifted121.
      term = firstInput;
      IStrategoTerm secondInput = term;
      IStrategoTerm secondDatabase = term;
      TermReference secondArg0 = new TermReference();
      TermReference secondArg1 = new TermReference();
      TermReference secondArg2 = new TermReference();
      TermReference secondArg3 = new TermReference();
      secondAttempt: {
        if (term.getTermType() == IStrategoTerm.APPL
            && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL
              && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor()) {
            if (secondArg0.value == null) {
              secondArg0.value = jdbc.getSubterm(0);
            } else if (secondArg0.value != jdbc.getSubterm(0) && !secondArg0.value.match(jdbc.getSubterm(0))) {
              break secondAttempt;
            }
            if (secondArg1.value == null) {
              secondArg1.value = jdbc.getSubterm(1);
            } else if (secondArg1.value != jdbc.getSubterm(1) && !secondArg1.value.match(jdbc.getSubterm(1))) {
              break secondAttempt;
            }
            if (secondArg2.value == null) {
              secondArg2.value = jdbc.getSubterm(2);
            } else if (secondArg2.value != jdbc.getSubterm(2) && !secondArg2.value.match(jdbc.getSubterm(2))) {
              break secondAttempt;
            }
            if (secondArg3.value == null) {
              secondArg3.value = jdbc.getSubterm(3);
            } else if (secondArg3.value != jdbc.getSubterm(3) && !secondArg3.value.match(jdbc.getSubterm(3))) {
              break secondAttempt;
            }
            // Same pipeline as the first attempt, on the same input and with freshly bound fields.
            IStrategoTerm beforeUpdates = term;
            term = optimize$Query$List_0_0.instance.invoke(context, updates);
            if (term != null) {
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if (term != null) {
                term = filter_1_0.instance.invoke(context, term, NonEmptyStringCheck.instance);
                if (term != null) {
                  // lifted129 receives the same four JDBCDatabase fields that lifted121 received.
                  lifted129 runUpdate = new lifted129();
                  runUpdate.j_138 = secondArg0;
                  runUpdate.k_138 = secondArg1;
                  runUpdate.l_138 = secondArg2;
                  runUpdate.m_138 = secondArg3;
                  term = map_1_0.instance.invoke(context, term, runUpdate);
                  if (term != null) {
                    term = secondDatabase;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            term = beforeUpdates;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if (term != null) {
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const12, frames);
              if (term != null) {
                term = secondDatabase;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Last resort: the client path runs again on the original input, and its failure fails the
      // strategy.
      term = is$Client$Database_0_0.instance.invoke(context, secondInput);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
          || (term = snd_0_0.instance.invoke(context, term)) == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached only when the first client path succeeded; term then holds the result of snd_0_0.
    context.popOnSuccess();
    return term;
  }
}
