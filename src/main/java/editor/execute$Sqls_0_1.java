/*
 * Runs a list of queries against a client database through files and a forked run. An empty query
 * list returns ([], database) at once. Otherwise the input must be
 * ModelDatabase(ClientDatabase(...), _, _). The queries are optimized, rendered by
 * query$To$String_0_0, combined with const366 into one text and written to the temp file for
 * const368. lifted984 then runs under fork_and_wait_1_0 with the client fields and both file
 * references, and the file for const369 is read and passed to process$Query$Output_0_0, giving the
 * pair (processed output, original database). The matched path is tried once more with lifted986
 * before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Sqls_0_1 extends Strategy 
{ 
  /**
   * Shared instance; execute$Queries_0_1 and execute$Updates$Now_0_1 call this strategy through
   * it.
   */
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("executeSqls_0_1");
    IStrategoTerm input = term;
    // Kept so the short-circuit result for an empty list can pair [] with the untouched input.
    IStrategoTerm noQueriesDatabase = term;
    // an empty query list yields ([], database)
    term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
    // eq_0_0 succeeds only when both tuple parts are equal, so null here means the list is not [].
    // For queries equal to [], the else branch returns ([], database) without checking the
    // database shape, so even a non-client database succeeds.
    term = eq_0_0.instance.invoke(context, term);
    if (term == null) {
      term = input;
      IStrategoTerm firstInput = term;
      IStrategoTerm firstDatabase = term;
      IStrategoTerm firstSqlText = null;
      IStrategoTerm firstStream = null;
      // These references are fresh, so the null tests below always bind them. The file names are
      // held in TermReferences as well, because lifted984 receives the references themselves and
      // reads them during the forked run.
      TermReference firstArg0 = new TermReference();
      TermReference firstArg1 = new TermReference();
      TermReference firstInputFile = new TermReference();
      TermReference firstArg2 = new TermReference();
      TermReference firstArg3 = new TermReference();
      IStrategoTerm firstSqlStrings = null;
      TermReference firstOutputFile = new TermReference();
      IStrategoTerm firstMatched = null;
      firstAttempt: {
        // Matches ModelDatabase(ClientDatabase(a, b, c, d, _), _, _); the first four fields later
        // go to the forked runner. Any mismatch or abandoned step leaves the block, and the second
        // attempt runs.
        if (term.getTermType() == IStrategoTerm.APPL
            && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm client = term.getSubterm(0);
          if (client.getTermType() == IStrategoTerm.APPL
              && editor_2._consClientDatabase_5 == ((IStrategoAppl) client).getConstructor()) {
            // Binds field 0 of the ClientDatabase; fields 1 to 3 follow, and the fifth field is
            // not bound.
            if (firstArg0.value == null) {
              firstArg0.value = client.getSubterm(0);
            } else if (firstArg0.value != client.getSubterm(0) && !firstArg0.value.match(client.getSubterm(0))) {
              break firstAttempt;
            }
            if (firstArg1.value == null) {
              firstArg1.value = client.getSubterm(1);
            } else if (firstArg1.value != client.getSubterm(1) && !firstArg1.value.match(client.getSubterm(1))) {
              break firstAttempt;
            }
            if (firstArg2.value == null) {
              firstArg2.value = client.getSubterm(2);
            } else if (firstArg2.value != client.getSubterm(2) && !firstArg2.value.match(client.getSubterm(2))) {
              break firstAttempt;
            }
            if (firstArg3.value == null) {
              firstArg3.value = client.getSubterm(3);
            } else if (firstArg3.value != client.getSubterm(3) && !firstArg3.value.match(client.getSubterm(3))) {
              break firstAttempt;
            }
            firstMatched = term;
            IStrategoTerm beforeEmptyCheck = term;
            // The emptiness test is repeated after matching, and the rest of the attempt runs only
            // when eq_0_0 fails, that is, when queries is not [].
            term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeEmptyCheck;
              term = firstMatched;
              IStrategoTerm beforeSql = firstMatched;
              IStrategoTerm beforeBuild = term;
              term = optimize$Query$List_0_0.instance.invoke(context, queries);
              buildSql: {
                if (term != null) {
                  // Each optimized query becomes one string. firstSqlStrings keeps that list for
                  // the check against constCons11 and for the message after a failed forked run.
                  term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                  if (term != null) {
                    firstSqlStrings = term;
                    // interleave_0_1 combines the strings with const366, and concat_strings_0_0
                    // joins the result into the single string firstSqlText, which is what gets
                    // written to the file.
                    term = interleave_0_1.instance.invoke(context, firstSqlStrings, editor_2.const366);
                    if (term != null) {
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null) {
                        firstSqlText = term;
                        break buildSql;
                      }
                    }
                  }
                }
                // Reached when optimizing, rendering, interleaving or joining failed. Even if the
                // report succeeds, firstSqlText stays null, so the write step below does not write
                // and goes to its own failure report.
                term = beforeBuild;
                // report the failure along with the current stack frames
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break firstAttempt;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const367, frames);
                if (term == null) {
                  break firstAttempt;
                }
              }
              term = beforeSql;
              IStrategoTerm beforeConsCheck = beforeSql;
              IStrategoTerm beforeCheck = term;
              // When the query strings equal constCons11, the attempt is abandoned without writing
              // anything. The second attempt makes the same test, so such input ends in failure
              // with null.
              if (firstSqlStrings != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{firstSqlStrings, editor_2.constCons11});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null) {
                  break firstAttempt;
                }
              }
              term = beforeCheck;
              term = beforeConsCheck;
              IStrategoTerm beforeRun = beforeConsCheck;
              IStrategoTerm beforeWrite = term;
              // Two temp files are fetched by the keys const368 and const369. The first receives
              // the text, and the forked run's output is read from the second. Both are bound into
              // references so that the forked strategy sees the same names.
              term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const368);
              writeSql: {
                writeFailed: {
                  if (term != null) {
                    if (firstInputFile.value == null) {
                      firstInputFile.value = term;
                    } else if (firstInputFile.value != term && !firstInputFile.value.match(term)) {
                      break writeFailed;
                    }
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const369);
                    if (term != null) {
                      if (firstOutputFile.value == null) {
                        firstOutputFile.value = term;
                      } else if (firstOutputFile.value != term && !firstOutputFile.value.match(term)) {
                        break writeFailed;
                      }
                      if (firstInputFile.value != null) {
                        term = termFactory.makeTuple(new IStrategoTerm[]{firstInputFile.value,
                            editor_2.const370});
                        // The input file is opened with mode const370, written with fputs_0_0 and
                        // closed before the fork, so the whole text has been flushed to the file
                        // when the forked run starts.
                        term = fopen_0_0.instance.invoke(context, term);
                        if (term != null) {
                          firstStream = term;
                          if (firstSqlText != null) {
                            term = termFactory.makeTuple(new IStrategoTerm[]{firstSqlText, firstStream});
                            term = fputs_0_0.instance.invoke(context, term);
                            if (term != null) {
                              term = fclose_0_0.instance.invoke(context, firstStream);
                              if (term != null) {
                                break writeSql;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // A failure to get a file name, open, write or close is reported with const367,
                // the same as a build failure. A stream left open is closed first.
                if (firstStream != null) fclose_0_0.instance.invoke(context, firstStream);
                term = beforeWrite;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break firstAttempt;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const367, frames);
                if (term == null) {
                  break firstAttempt;
                }
              }
              // The fork receives the matched database as its term. Its result is checked only for
              // null and then overwritten by the file read.
              term = beforeRun;
              IStrategoTerm beforeFork = term;
              // lifted984 receives the first four ClientDatabase fields and both file references.
              // fork_and_wait_1_0 waits for it, so the output file is read only after the run
              // ends.
              lifted984 runClient = new lifted984();
              runClient.h_521 = firstArg0;
              runClient.i_521 = firstArg1;
              runClient.j_521 = firstInputFile;
              runClient.n_521 = firstOutputFile;
              runClient.k_521 = firstArg2;
              runClient.l_521 = firstArg3;
              term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
              // When the forked run fails, errf_0_1 reports the query strings with const371 and
              // always fails, so the first attempt is abandoned.
              if (term == null) {
                term = beforeFork;
                if (firstSqlStrings == null) {
                  break firstAttempt;
                }
                term = errf_0_1.instance.invoke(context, firstSqlStrings, editor_2.const371);
                if (term == null) {
                  break firstAttempt;
                }
              }
              // The output is read through firstOutputFile, which the write step bound. The result
              // of process$Query$Output_0_0 is paired with firstDatabase, the untouched input.
              if (firstOutputFile.value != null) {
                term = read_text_file_0_0.instance.invoke(context, firstOutputFile.value);
                if (term != null) {
                  term = process$Query$Output_0_0.instance.invoke(context, term);
                  if (term != null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{term, firstDatabase});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Reached when any step of the first attempt failed or was abandoned, including a
      // non-ClientDatabase input. The emptiness test is made again: if it succeeds, ([], database)
      // is returned; otherwise the second attempt runs.
      term = firstInput;
      IStrategoTerm secondInput = term;
      IStrategoTerm emptyDatabase = term;
      term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
      term = eq_0_0.instance.invoke(context, term);
      if (term == null) {
        term = secondInput;
        IStrategoTerm secondDatabase = term;
        IStrategoTerm secondSqlText = null;
        IStrategoTerm secondStream = null;
        TermReference secondArg0 = new TermReference();
        TermReference secondArg1 = new TermReference();
        TermReference secondInputFile = new TermReference();
        TermReference secondArg2 = new TermReference();
        TermReference secondArg3 = new TermReference();
        IStrategoTerm secondSqlStrings = null;
        TermReference secondOutputFile = new TermReference();
        IStrategoTerm secondMatched = null;
        // Same steps as the first attempt, with fresh references and lifted986 as the forked
        // strategy; if it fails, the strategy returns null.
        secondAttempt: {
          if (term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm client = term.getSubterm(0);
            if (client.getTermType() == IStrategoTerm.APPL
                && editor_2._consClientDatabase_5 == ((IStrategoAppl) client).getConstructor()) {
              if (secondArg0.value == null) {
                secondArg0.value = client.getSubterm(0);
              } else if (secondArg0.value != client.getSubterm(0) && !secondArg0.value.match(client.getSubterm(0))) {
                break secondAttempt;
              }
              if (secondArg1.value == null) {
                secondArg1.value = client.getSubterm(1);
              } else if (secondArg1.value != client.getSubterm(1) && !secondArg1.value.match(client.getSubterm(1))) {
                break secondAttempt;
              }
              if (secondArg2.value == null) {
                secondArg2.value = client.getSubterm(2);
              } else if (secondArg2.value != client.getSubterm(2) && !secondArg2.value.match(client.getSubterm(2))) {
                break secondAttempt;
              }
              if (secondArg3.value == null) {
                secondArg3.value = client.getSubterm(3);
              } else if (secondArg3.value != client.getSubterm(3) && !secondArg3.value.match(client.getSubterm(3))) {
                break secondAttempt;
              }
              secondMatched = term;
              IStrategoTerm beforeEmptyCheck = term;
              term = termFactory.makeTuple(new IStrategoTerm[]{queries, editor_2.constNil0});
              term = eq_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeEmptyCheck;
                term = secondMatched;
                IStrategoTerm beforeSql = secondMatched;
                IStrategoTerm beforeBuild = term;
                term = optimize$Query$List_0_0.instance.invoke(context, queries);
                buildSql: {
                  if (term != null) {
                    term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                    if (term != null) {
                      secondSqlStrings = term;
                      term = interleave_0_1.instance.invoke(context, secondSqlStrings, editor_2.const366);
                      if (term != null) {
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null) {
                          secondSqlText = term;
                          break buildSql;
                        }
                      }
                    }
                  }
                  term = beforeBuild;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null) {
                    break secondAttempt;
                  }
                  IStrategoTerm frames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const367,
                      frames);
                  if (term == null) {
                    break secondAttempt;
                  }
                }
                term = beforeSql;
                IStrategoTerm beforeConsCheck = beforeSql;
                IStrategoTerm beforeCheck = term;
                if (secondSqlStrings != null) {
                  term = termFactory.makeTuple(new IStrategoTerm[]{secondSqlStrings, editor_2.constCons11});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term != null) {
                    break secondAttempt;
                  }
                }
                term = beforeCheck;
                term = beforeConsCheck;
                IStrategoTerm beforeRun = beforeConsCheck;
                IStrategoTerm beforeWrite = term;
                term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const368);
                writeSql: {
                  writeFailed: {
                    if (term != null) {
                      if (secondInputFile.value == null) {
                        secondInputFile.value = term;
                      } else if (secondInputFile.value != term && !secondInputFile.value.match(term)) {
                        break writeFailed;
                      }
                      term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const369);
                      if (term != null) {
                        if (secondOutputFile.value == null) {
                          secondOutputFile.value = term;
                        } else if (secondOutputFile.value != term && !secondOutputFile.value.match(term)) {
                          break writeFailed;
                        }
                        if (secondInputFile.value != null) {
                          term = termFactory.makeTuple(new IStrategoTerm[]{secondInputFile.value,
                              editor_2.const370});
                          term = fopen_0_0.instance.invoke(context, term);
                          if (term != null) {
                            secondStream = term;
                            if (secondSqlText != null) {
                              term = termFactory.makeTuple(new IStrategoTerm[]{secondSqlText,
                                  secondStream});
                              term = fputs_0_0.instance.invoke(context, term);
                              if (term != null) {
                                term = fclose_0_0.instance.invoke(context, secondStream);
                                if (term != null) {
                                  break writeSql;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  if (secondStream != null) fclose_0_0.instance.invoke(context, secondStream);
                  term = beforeWrite;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null) {
                    break secondAttempt;
                  }
                  IStrategoTerm frames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const367,
                      frames);
                  if (term == null) {
                    break secondAttempt;
                  }
                }
                term = beforeRun;
                IStrategoTerm beforeFork = term;
                // lifted986 gets the same six references that lifted984 got in the first attempt,
                // under different field names.
                lifted986 runClient = new lifted986();
                runClient.v_519 = secondArg0;
                runClient.w_519 = secondArg1;
                runClient.x_519 = secondInputFile;
                runClient.b_520 = secondOutputFile;
                runClient.y_519 = secondArg2;
                runClient.z_519 = secondArg3;
                term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
                if (term == null) {
                  term = beforeFork;
                  if (secondSqlStrings == null) {
                    break secondAttempt;
                  }
                  term = errf_0_1.instance.invoke(context, secondSqlStrings, editor_2.const371);
                  if (term == null) {
                    break secondAttempt;
                  }
                }
                if (secondOutputFile.value != null) {
                  term = read_text_file_0_0.instance.invoke(context, secondOutputFile.value);
                  if (term != null) {
                    term = process$Query$Output_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = termFactory.makeTuple(new IStrategoTerm[]{term, secondDatabase});
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        // Every failed or abandoned step of the second attempt, and any input that is not a
        // ClientDatabase, ends here with the frame popped as a failure.
        context.popOnFailure();
        return null;
      }
      term = emptyDatabase;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
    } else {
      term = noQueriesDatabase;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
    }
    // Both empty-list paths reach this return holding ([], database).
    context.popOnSuccess();
    return term;
  }
}
