/*
 * Runs one query after flushing a cache and returns the pair of the query result and the flushed
 * database. For a ModelDatabase input, flush$Update$Cache_0_0 runs first and execute$Query_0_1
 * runs against the term the flush produced. When an attempt does not yield both parts, the query
 * is joined with concat_strings_0_0 and the strategy calls itself on the original database with
 * that string as the query. If that also fails, the same flush-and-query attempt runs again, up to
 * five attempts, each followed by the same recursive retry. Failures inside an attempt are
 * reported with const15 and the current stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  /**
   * Shared instance for callers; the recursive retries call invoke on this same object.
   */
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  {
    // The factory is used only to build the result tuple.
    ITermFactory termFactory = context.getFactory();
    context.push("executeQueryFlushed_0_1");
    // input1 is restored for the retry after this attempt, and database1 is the term the flush
    // receives; both alias the original input.
    IStrategoTerm input1 = term;
    IStrategoTerm database1 = term;
    IStrategoTerm flushed1 = null;
    IStrategoTerm result1 = null;
    IStrategoTerm matched1 = null;
    success: {
      attempt1: {
        // Only the outer constructor is checked; the subterms of ModelDatabase are not examined
        // here, so any ModelDatabase goes on to the flush.
        if (term.getTermType() == IStrategoTerm.APPL
            && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
          matched1 = term;
          IStrategoTerm beforeFlush = term;
          // The flushed term, not the original, is passed to execute$Query_0_1, and it also
          // becomes the second element of the result tuple.
          term = flush$Update$Cache_0_0.instance.invoke(context, database1);
          query1: {
            if (term != null) {
              flushed1 = term;
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if (term != null) {
                result1 = term;
                break query1;
              }
            }
            // Reached when either the flush or the query failed. The report receives the unflushed
            // database. If the report succeeds, result1 is still null, so the tuple check below
            // fails and control falls through to the concatenation retry.
            term = beforeFlush;
            // report the failure along with the current stack frames
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if (term == null) {
              break attempt1;
            }
            IStrategoTerm frames = term;
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const15, frames);
            if (term == null) {
              break attempt1;
            }
          }
          term = matched1;
          // Both parts must exist. For example, a flush that succeeds followed by a query that
          // fails leaves flushed1 set but result1 null, so no tuple is built.
          if (result1 != null && flushed1 != null) {
            // The result comes first and the flushed database second, so callers that need the
            // database must read the second element.
            term = termFactory.makeTuple(new IStrategoTerm[]{result1, flushed1});
            break success;
          }
        }
      }
      // Retry: concat_strings_0_0 joins the query, which succeeds only for a list of strings. The
      // strategy then calls itself with the joined string as the query and the original database
      // as the term.
      term = input1;
      IStrategoTerm retryInput1 = term;
      IStrategoTerm retryDatabase1 = term;
      term = concat_strings_0_0.instance.invoke(context, query);
      // If joining fails or the recursive call returns null, the next attempt repeats the
      // flush-and-query step unchanged on the same input. A recursive call that succeeds leaves
      // its own result in term, which is then returned as is.
      if (term == null || (term = invoke(context, retryDatabase1, term)) == null) {
        // Each recursive call starts its own sequence from its first attempt, so the attempts
        // below run only after the nested call has failed.
        term = retryInput1;
        IStrategoTerm input2 = term;
        IStrategoTerm database2 = term;
        IStrategoTerm flushed2 = null;
        IStrategoTerm result2 = null;
        IStrategoTerm matched2 = null;
        attempt2: {
          if (term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
            matched2 = term;
            IStrategoTerm beforeFlush = term;
            term = flush$Update$Cache_0_0.instance.invoke(context, database2);
            query2: {
              if (term != null) {
                flushed2 = term;
                term = execute$Query_0_1.instance.invoke(context, term, query);
                if (term != null) {
                  result2 = term;
                  break query2;
                }
              }
              term = beforeFlush;
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break attempt2;
              }
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const15, frames);
              if (term == null) {
                break attempt2;
              }
            }
            term = matched2;
            if (result2 != null && flushed2 != null) {
              term = termFactory.makeTuple(new IStrategoTerm[]{result2, flushed2});
              break success;
            }
          }
        }
        // Second retry; it has the same shape as the first, with the same query and the original
        // input.
        term = input2;
        IStrategoTerm retryInput2 = term;
        IStrategoTerm retryDatabase2 = term;
        term = concat_strings_0_0.instance.invoke(context, query);
        if (term == null || (term = invoke(context, retryDatabase2, term)) == null) {
          term = retryInput2;
          IStrategoTerm input3 = term;
          IStrategoTerm database3 = term;
          IStrategoTerm flushed3 = null;
          IStrategoTerm result3 = null;
          IStrategoTerm matched3 = null;
          attempt3: {
            if (term.getTermType() == IStrategoTerm.APPL
                && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
              matched3 = term;
              IStrategoTerm beforeFlush = term;
              term = flush$Update$Cache_0_0.instance.invoke(context, database3);
              query3: {
                if (term != null) {
                  flushed3 = term;
                  term = execute$Query_0_1.instance.invoke(context, term, query);
                  if (term != null) {
                    result3 = term;
                    break query3;
                  }
                }
                term = beforeFlush;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break attempt3;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const15, frames);
                if (term == null) {
                  break attempt3;
                }
              }
              term = matched3;
              if (result3 != null && flushed3 != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{result3, flushed3});
                break success;
              }
            }
          }
          // Third retry level, identical to the ones above.
          term = input3;
          IStrategoTerm retryInput3 = term;
          IStrategoTerm retryDatabase3 = term;
          term = concat_strings_0_0.instance.invoke(context, query);
          if (term == null || (term = invoke(context, retryDatabase3, term)) == null) {
            term = retryInput3;
            IStrategoTerm input4 = term;
            IStrategoTerm database4 = term;
            IStrategoTerm flushed4 = null;
            IStrategoTerm result4 = null;
            IStrategoTerm matched4 = null;
            attempt4: {
              if (term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                matched4 = term;
                IStrategoTerm beforeFlush = term;
                term = flush$Update$Cache_0_0.instance.invoke(context, database4);
                query4: {
                  if (term != null) {
                    flushed4 = term;
                    term = execute$Query_0_1.instance.invoke(context, term, query);
                    if (term != null) {
                      result4 = term;
                      break query4;
                    }
                  }
                  term = beforeFlush;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null) {
                    break attempt4;
                  }
                  IStrategoTerm frames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const15,
                      frames);
                  if (term == null) {
                    break attempt4;
                  }
                }
                term = matched4;
                if (result4 != null && flushed4 != null) {
                  term = termFactory.makeTuple(new IStrategoTerm[]{result4, flushed4});
                  break success;
                }
              }
            }
            // Fourth retry level, identical to the first.
            term = input4;
            IStrategoTerm retryInput4 = term;
            IStrategoTerm retryDatabase4 = term;
            term = concat_strings_0_0.instance.invoke(context, query);
            if (term == null || (term = invoke(context, retryDatabase4, term)) == null) {
              term = retryInput4;
              IStrategoTerm input5 = term;
              IStrategoTerm database5 = term;
              IStrategoTerm flushed5 = null;
              IStrategoTerm result5 = null;
              IStrategoTerm matched5 = null;
              attempt5: {
                if (term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                  matched5 = term;
                  IStrategoTerm beforeFlush = term;
                  term = flush$Update$Cache_0_0.instance.invoke(context, database5);
                  query5: {
                    if (term != null) {
                      flushed5 = term;
                      term = execute$Query_0_1.instance.invoke(context, term, query);
                      if (term != null) {
                        result5 = term;
                        break query5;
                      }
                    }
                    term = beforeFlush;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break attempt5;
                    }
                    IStrategoTerm frames = term;
                    term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const15,
                        frames);
                    if (term == null) {
                      break attempt5;
                    }
                  }
                  term = matched5;
                  if (result5 != null && flushed5 != null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{result5, flushed5});
                    break success;
                  }
                }
              }
              // The last retry. After five flush-and-query attempts, each followed by a failed
              // recursive retry, the strategy pops its frame as a failure and returns null.
              term = input5;
              IStrategoTerm retryDatabase5 = term;
              term = concat_strings_0_0.instance.invoke(context, query);
              if (term == null || (term = invoke(context, retryDatabase5, term)) == null) {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    // Success arrives here in one of two ways: through break success with term holding the
    // (result, flushed database) tuple, or through a recursive call whose non-null result is
    // returned unchanged.
    context.popOnSuccess();
    return term;
  }
}
