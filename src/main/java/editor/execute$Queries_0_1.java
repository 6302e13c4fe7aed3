/*
 * Runs a list of queries against a database term and returns the results. The client path runs
 * first: is$Client$Database_0_0, then execute$Sqls_0_1 with the queries, then fst_0_0 on the pair
 * that execute$Sqls_0_1 returns. If any of these fails, the code matches
 * ModelDatabase(JDBCDatabase(...), _, _), optimizes the queries, maps them through a preparation
 * strategy, drops entries rejected by NonEmptyStringCheck, and maps a per-query runner over the
 * rest. That JDBC path is tried twice with different lifted strategies, and then the client path
 * is tried once more on the original input. Every exit pops the frame pushed on entry, with
 * popOnSuccess or popOnFailure.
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

public class execute$Queries_0_1 extends Strategy 
{ 
  /**
   * Shared instance; execute$Query_0_1 calls this strategy through it, and the class keeps no
   * per-call state in fields.
   */
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries)
  {
    // Every return below pops this frame exactly once, so any new exit path must also call
    // popOnSuccess or popOnFailure. While pushed, the frame name is among those that
    // SSL_stacktrace_get_all_frame_names collects for the failure reports.
    context.push("executeQueries_0_1");
    // The input is kept because each step overwrites term, and every fallback restarts from this
    // value.
    IStrategoTerm input = term;
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // A null at any of the three steps sends control to the JDBC attempts through the short
    // circuit. When all three succeed, the result of fst_0_0 reaches the final return unchanged.
    if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
        || (term = fst_0_0.instance.invoke(context, term)) == null) {
      term = input;
      IStrategoTerm firstInput = term;
      // These references start empty, so each null test below binds its field. The match branch
      // would only compare against an earlier binding, and here there is none.
      TermReference firstArg0 = new TermReference();
      TermReference firstArg1 = new TermReference();
      TermReference firstArg2 = new TermReference();
      TermReference firstArg3 = new TermReference();
      IStrategoTerm firstResults = null;
      // firstDatabase records the matched ModelDatabase term. firstResults stays null unless every
      // mapping step succeeds, and a null there is what sends control on to the second attempt.
      IStrategoTerm firstDatabase = null;
      // Matches ModelDatabase(JDBCDatabase(a, b, c, d, _), _, _). A mismatch or a failed step
      // leaves this block with firstResults still null, so the second attempt runs.
      firstAttempt: {
        if (term.getTermType() == IStrategoTerm.APPL
            && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL
              && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor()) {
            // Binds field 0 of the JDBCDatabase. Fields 1 to 3 follow the same pattern, and the
            // fifth field is never bound.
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
            firstDatabase = term;
            IStrategoTerm beforeQueries = term;
            // The query list, not the database, is the input to the mapping pipeline.
            // beforeQueries keeps the database so that the failure report below receives it.
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            firstRun: {
              if (term != null) {
                term = map_1_0.instance.invoke(context, term, lifted104.instance);
                if (term != null) {
                  // Filtering can leave an empty list, and map_1_0 over [] yields [], so a call
                  // whose queries are all filtered out succeeds with an empty result list.
                  term = filter_1_0.instance.invoke(context, term, NonEmptyStringCheck.instance);
                  if (term != null) {
                    // The first four JDBCDatabase fields are handed over as TermReferences, so
                    // lifted109 can use them for every query in the list.
                    lifted109 runQuery = new lifted109();
                    runQuery.f_137 = firstArg0;
                    runQuery.g_137 = firstArg1;
                    runQuery.h_137 = firstArg2;
                    runQuery.i_137 = firstArg3;
                    term = map_1_0.instance.invoke(context, term, runQuery);
                    if (term != null) {
                      firstResults = term;
                      break firstRun;
                    }
                  }
                }
              }
              // Reached only when a pipeline step returned null, for example when the runner fails
              // on the second of three queries. Even if the report succeeds, firstResults is still
              // null, so the check below does not return and control leaves the block for the
              // second attempt.
              term = beforeQueries;
              // report the failure along with the current stack frames
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break firstAttempt;
              }
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const11, frames);
              if (term == null) {
                break firstAttempt;
              }
            }
            // The database is restored into term before the results check. On success term is
            // replaced by the results list, which is what the caller receives.
            term = firstDatabase;
            if (firstResults != null) {
              term = firstResults;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // The second attempt repeats the first on the same input, with fresh references. It uses
      // lifted110 and lifted115 in place of lifted104 and lifted109.
      term = firstInput;
      IStrategoTerm secondInput = term;
      TermReference secondArg0 = new TermReference();
      TermReference secondArg1 = new TermReference();
      TermReference secondArg2 = new TermReference();
      TermReference secondArg3 = new TermReference();
      IStrategoTerm secondResults = null;
      IStrategoTerm secondDatabase = null;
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
            secondDatabase = term;
            IStrategoTerm beforeQueries = term;
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            secondRun: {
              if (term != null) {
                term = map_1_0.instance.invoke(context, term, lifted110.instance);
                if (term != null) {
                  term = filter_1_0.instance.invoke(context, term, NonEmptyStringCheck.instance);
                  if (term != null) {
                    lifted115 runQuery = new lifted115();
                    runQuery.b_136 = secondArg0;
                    runQuery.d_136 = secondArg1;
                    runQuery.f_136 = secondArg2;
                    runQuery.h_136 = secondArg3;
                    term = map_1_0.instance.invoke(context, term, runQuery);
                    if (term != null) {
                      secondResults = term;
                      break secondRun;
                    }
                  }
                }
              }
              term = beforeQueries;
              // report the failure along with the current stack frames
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break secondAttempt;
              }
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const11, frames);
              if (term == null) {
                break secondAttempt;
              }
            }
            term = secondDatabase;
            if (secondResults != null) {
              term = secondResults;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Last resort: the client path is retried on the original input, and only if it fails again
      // does the whole strategy fail with null.
      term = is$Client$Database_0_0.instance.invoke(context, secondInput);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
          || (term = fst_0_0.instance.invoke(context, term)) == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
