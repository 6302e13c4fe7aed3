/*
 * Produces a pair of output file name and schema text from a 5-tuple builder input. The tuple's
 * fourth element is the source path and its fifth the project path. After the properties load,
 * get_source_dir_0_0 resolves a source directory from both paths, get_app_0_1 uses it together
 * with the properties to obtain the application, and m32schema_string_0_0 turns that into schema
 * parts. The file name is joined from the path's directory, the app root and the app name, each
 * forced to a string first, and the schema parts are joined only after the blocks end. Every
 * failing step leads to one shared report and then a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_wdl2schema_0_0 extends Strategy 
{ 
  /**
   * Shared singleton that callers use instead of constructing their own; the class keeps no
   * per-call state in fields.
   */
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name onto the context's frame stack; every return below pairs it with
    // popOnSuccess or popOnFailure so the stack stays balanced.
    context.push("editor_wdl2schema_0_0");
    IStrategoTerm projectPath = null;
    // Holds the unjoined output of m32schema_string_0_0; it is joined into schema only after the
    // labelled blocks.
    IStrategoTerm schemaParts = null;
    IStrategoTerm path = null;
    IStrategoTerm filename = null;
    IStrategoTerm schema = null;
    // Builder input: a 5-tuple holding the file path and the project path.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      IStrategoTerm input = term;
      IStrategoTerm properties = null;
      IStrategoTerm app = null;
      IStrategoTerm directory = null;
      IStrategoTerm appRoot = null;
      // The loaded properties are kept, because get_app_0_1 needs them as its input term.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // A break to done skips the failure report once filename is set. A break to failed, or
      // falling out of the nested ifs when a step returns null, lands on the report after these
      // blocks.
      done: {
        failed: {
          if (term != null) {
            properties = term;
            // get_source_dir_0_0 receives the pair (project path, file path), in that order.
            term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if (term != null) {
              // get_app_0_1 runs on the properties, with the source directory as its term
              // argument.
              term = get_app_0_1.instance.invoke(context, properties, term);
              if (term != null) {
                app = term;
                term = m32schema_string_0_0.instance.invoke(context, app);
                if (term != null) {
                  schemaParts = term;
                  // dirname_0_0 reads the path from the input tuple, not the schema parts.
                  term = dirname_0_0.instance.invoke(context, path);
                  if (term != null) {
                    // Convert the value to a string, reporting a failure if that is not possible.
                    IStrategoTerm dirValue = term;
                    // The first conversion that succeeds wins: a list of strings is joined, a
                    // string passes unchanged, and an int or real is printed. For a real such as
                    // 1.5, concat_strings, is_string and int_to_string all fail, and
                    // real_to_string yields its text.
                    term = concat_strings_0_0.instance.invoke(context, dirValue);
                    if (term == null) {
                      term = is_string_0_0.instance.invoke(context, dirValue);
                      if (term == null) {
                        term = int_to_string_0_0.instance.invoke(context, dirValue);
                        if (term == null) {
                          term = real_to_string_0_0.instance.invoke(context, dirValue);
                          if (term == null) {
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                dirValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // A result that is null, not a list or empty counts as
                            // failure. This also keeps tail() below from running on an empty list.
                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList) term).isEmpty()) {
                              break failed;
                            }
                            // report_failure_0_2 receives the frame names minus the first, the
                            // constant const445 and the value that could not be converted.
                            // Processing continues only on a non-null result, which then feeds
                            // string_replace_0_2.
                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                                editor_2.const445, dirValue);
                            if (term == null) {
                              break failed;
                            }
                          }
                        }
                      }
                    }
                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132,
                        editor_2.const132);
                    if (term != null) {
                      // Kept for the first element of the file-name list built below.
                      directory = term;
                      term = schemaParts;
                      // App root and app name come from the loaded properties; the current term is
                      // ignored.
                      term = webdsl_app_root_0_0.instance.invoke(context, term);
                      if (term != null) {
                        IStrategoTerm rootValue = term;
                        term = concat_strings_0_0.instance.invoke(context, rootValue);
                        if (term == null) {
                          term = is_string_0_0.instance.invoke(context, rootValue);
                          if (term == null) {
                            term = int_to_string_0_0.instance.invoke(context, rootValue);
                            if (term == null) {
                              term = real_to_string_0_0.instance.invoke(context, rootValue);
                              if (term == null) {
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    rootValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList) term).isEmpty()) {
                                  break failed;
                                }
                                term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                                    editor_2.const445, rootValue);
                                if (term == null) {
                                  break failed;
                                }
                              }
                            }
                          }
                        }
                        // The app root is passed through string_replace_0_2 with const132 and
                        // const333 as its two parameters.
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const132,
                            editor_2.const333);
                        if (term != null) {
                          appRoot = term;
                          term = schemaParts;
                          term = webdsl_app_name_0_0.instance.invoke(context, term);
                          if (term != null) {
                            IStrategoTerm nameValue = term;
                            term = concat_strings_0_0.instance.invoke(context, nameValue);
                            if (term == null) {
                              term = is_string_0_0.instance.invoke(context, nameValue);
                              if (term == null) {
                                term = int_to_string_0_0.instance.invoke(context, nameValue);
                                if (term == null) {
                                  term = real_to_string_0_0.instance.invoke(context, nameValue);
                                  if (term == null) {
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                        nameValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                        || ((IStrategoList) term).isEmpty()) {
                                      break failed;
                                    }
                                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                                        editor_2.const445, nameValue);
                                    if (term == null) {
                                      break failed;
                                    }
                                  }
                                }
                              }
                            }
                            // The app name is handled the same way, but with const435 as the
                            // second parameter.
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132,
                                editor_2.const435);
                            if (term != null) {
                              // Build the output file name from directory, app root and app name.
                              term = termFactory.makeListCons(directory,
                                  termFactory.makeListCons(editor_2.const238,
                                  termFactory.makeListCons(appRoot,
                                  termFactory.makeListCons(editor_2.const238,
                                  termFactory.makeListCons(term,
                                  editor_2.constCons69)))));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if (term != null) {
                                // Before it becomes filename, the joined string is given the
                                // annotations that Term.checkListAnnos derives from constNil0.
                                term = termFactory.annotateTerm(term,
                                    Term.checkListAnnos(termFactory, editor_2.constNil0));
                                filename = term;
                                // Leaving done skips the failure report below.
                                break done;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Report the failure with the current stack trace.
        term = input;
        // If the frame names cannot be fetched, or report_with_failure_0_2 fails, the method
        // returns null at once.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const447, term);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // This also runs after a reported failure that happened late enough for schemaParts to be
      // set. In that case filename is null, so the joined schema is discarded and null is
      // returned.
      if (schemaParts != null) {
        // Joining the parts can fail on its own, which also ends in null.
        term = concat_strings_0_0.instance.invoke(context, schemaParts);
        if (term != null) {
          schema = term;
          term = input;
          if (filename != null) {
            term = termFactory.makeTuple(new IStrategoTerm[]{filename, schema});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Reached when the input is not a 5-tuple, when joining the schema parts fails, or when
    // filename was never set.
    context.popOnFailure();
    return null;
  }
}
