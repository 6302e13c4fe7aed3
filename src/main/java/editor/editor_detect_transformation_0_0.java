/*
 * Derives a model transformation between the application's old data model and its current one, and
 * works out the file it belongs in. From a five-element tuple it gets the old data model, loads
 * the properties, and finds the source directory and the application. It then derives, sugars and
 * pretty-prints the transformation to text. The file name is built from the directory of the path
 * element, the application root and the application name. On success it returns the pair (file
 * name, text); any failure in the main chain is reported against the original tuple, and the
 * strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Keeps no per-call fields; every value lives in locals of invoke, so the shared instance can be
 * reused.
 */
public class editor_detect_transformation_0_0 extends Strategy 
{ 
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_detect_transformation_0_0");

    // transformationFile and text are the two outputs; they are checked together before returning.
    IStrategoTerm projectPath = null;
    IStrategoTerm currentApp = null;
    IStrategoTerm dmOld = null;
    IStrategoTerm text = null;
    IStrategoTerm path = null;
    IStrategoTerm transformationFile = null;
    IStrategoTerm input = null;

    // Inputs other than a five-element tuple fail at once. Index 3 holds the path and index 4 the
    // project path.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      input = term;
      // The old data model is read from the whole tuple first; this call sits outside the guarded
      // block, so its failure ends the strategy without any report.
      term = webdsl_old_dm_0_0.instance.invoke(context, term);
      if(term != null)
      {
        dmOld = term;
        term = input;
        // beforeLoad is the same term as input; the failure report below uses it.
        IStrategoTerm beforeLoad = term;
        IStrategoTerm properties = null;
        IStrategoTerm sugared = null;
        IStrategoTerm abox = null;
        IStrategoTerm dir = null;
        IStrategoTerm appRoot = null;
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        // Two nested labels: break done leaves both and skips the failure report, while break
        // failed, or any null result that skips a nested if, lands on the report code after the
        // inner block.
        done:
        {
          failed:
          {
            if(term != null)
            {
              properties = term;
              term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
              term = get_source_dir_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // The loaded properties are the strategy argument and the source directory is the
                // current term.
                term = get_app_0_1.instance.invoke(context, properties, term);
                if(term != null)
                {
                  currentApp = term;
                  // The pair (dmOld, currentApp) is built as the current term, and the same two
                  // terms are also passed as strategy arguments.
                  term = termFactory.makeTuple(new IStrategoTerm[]{dmOld, currentApp});
                  term = weigh_and_derive_transformation_0_2.instance.invoke(context, term, dmOld, currentApp);
                  if(term != null)
                  {
                    // The derived transformation goes through debug with lifted1180 before
                    // sugaring; a null result still abandons the chain.
                    term = debug_1_0.instance.invoke(context, term, lifted1180.instance);
                    if(term != null)
                    {
                      // Sugaring runs in two steps, first with the old data model as argument and
                      // then without arguments.
                      term = sugar_mmt_m3_0_1.instance.invoke(context, term, dmOld);
                      if(term != null)
                      {
                        term = sugar_mmt_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          sugared = term;
                          // This list of four pretty-print tables is handed to ast2abox as its
                          // strategy argument for rendering the sugared term.
                          term = termFactory.makeListCons(editor_2.constM3PpAterm,
                              termFactory.makeListCons(editor_2.constMmtPpAterm,
                              termFactory.makeListCons(editor_2.constM3CustomPpAterm,
                              termFactory.makeListCons(editor_2.constMmtCustomPpAterm,
                              editor_2.constNil0))));
                          term = ast2abox_0_1.instance.invoke(context, sugared, term);
                          if(term != null)
                          {
                            abox = term;
                            // The box is rendered to text with const433 as argument, and bottomup
                            // then applies lifted1181 to every subterm of the result, children
                            // before parents.
                            term = abox2text_0_1.instance.invoke(context, abox, editor_2.const433);
                            if(term != null)
                            {
                              term = bottomup_1_0.instance.invoke(context, term, lifted1181.instance);
                              if(term != null)
                              {
                                // text is the second element of the result.
                                text = term;
                                // dirname is applied to the path element rather than to the
                                // current term, so the file name starts from the path's directory.
                                term = dirname_0_0.instance.invoke(context, path);
                                if(term != null)
                                {
                                  // to string: concat, string, int or real, else report failure
                                  IStrategoTerm dirBeforeConcat = term;
                                  // Each to-string try restarts from the saved value because a
                                  // failed call leaves term null; a value that none of them accept
                                  // is reported with const434 and its caller frames.
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = dirBeforeConcat;
                                    IStrategoTerm dirBeforeIsString = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = dirBeforeIsString;
                                      IStrategoTerm dirBeforeIntToString = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = dirBeforeIntToString;
                                        IStrategoTerm dirBeforeRealToString = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = dirBeforeRealToString;
                                          IStrategoTerm failedDir = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          {
                                            // An empty or non-list trace leaves no caller frames
                                            // to report, so the chain is abandoned.
                                            break failed;
                                          }
                                          IStrategoTerm dirCallerFrames = ((IStrategoList)term).tail();
                                          term = report_failure_0_2.instance.invoke(context, dirCallerFrames, editor_2.const434, failedDir);
                                          if(term == null)
                                          {
                                            break failed;
                                          }
                                        }
                                      }
                                    }
                                  }
                                  // The converted directory is stored as dir, the first part of
                                  // the file name.
                                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
                                  if(term != null)
                                  {
                                    dir = term;
                                    term = text;
                                    // webdsl_app_root_0_0 ignores the current term and reads the
                                    // application root through the Property rule.
                                    term = webdsl_app_root_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                      // The application root takes the same to-string chain, with
                                      // the same failure message const434, as the directory.
                                      IStrategoTerm rootBeforeConcat = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = rootBeforeConcat;
                                        IStrategoTerm rootBeforeIsString = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = rootBeforeIsString;
                                          IStrategoTerm rootBeforeIntToString = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = rootBeforeIntToString;
                                            IStrategoTerm rootBeforeRealToString = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = rootBeforeRealToString;
                                              IStrategoTerm failedRoot = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              {
                                                break failed;
                                              }
                                              IStrategoTerm rootCallerFrames = ((IStrategoList)term).tail();
                                              term = report_failure_0_2.instance.invoke(context, rootCallerFrames, editor_2.const434, failedRoot);
                                              if(term == null)
                                              {
                                                break failed;
                                              }
                                            }
                                          }
                                        }
                                      }
                                      // const132 is replaced with const333 in the root before it
                                      // is stored as appRoot.
                                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const333);
                                      if(term != null)
                                      {
                                        appRoot = term;
                                        term = text;
                                        // webdsl_app_name_0_0 likewise ignores the current term and
                                        // reads the application name through the Property rule.
                                        term = webdsl_app_name_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          // The application name is converted the same way; only
                                          // the final replacement, const435, differs.
                                          IStrategoTerm nameBeforeConcat = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = nameBeforeConcat;
                                            IStrategoTerm nameBeforeIsString = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = nameBeforeIsString;
                                              IStrategoTerm nameBeforeIntToString = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = nameBeforeIntToString;
                                                IStrategoTerm nameBeforeRealToString = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = nameBeforeRealToString;
                                                  IStrategoTerm failedName = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                  {
                                                    break failed;
                                                  }
                                                  IStrategoTerm nameCallerFrames = ((IStrategoList)term).tail();
                                                  term = report_failure_0_2.instance.invoke(context, nameCallerFrames, editor_2.const434, failedName);
                                                  if(term == null)
                                                  {
                                                    break failed;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const435);
                                          if(term != null)
                                          {
                                            // Joins dir, const238, appRoot, const238 and the name,
                                            // followed by the elements of constCons67, into one
                                            // string with concat_strings.
                                            term = termFactory.makeListCons(dir,
                                                termFactory.makeListCons(editor_2.const238,
                                                termFactory.makeListCons(appRoot,
                                                termFactory.makeListCons(editor_2.const238,
                                                termFactory.makeListCons(term,
                                                editor_2.constCons67)))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            {
                                              // The file name gets an empty annotation list and is
                                              // stored; break done then skips the failure report.
                                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                              transformationFile = term;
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
                    }
                  }
                }
              }
            }
          }
          // Failure report: the original tuple is reported with message const437 and the whole
          // frame list; a null trace or a failed report ends in failure right here.
          term = beforeLoad;
          IStrategoTerm failedInput = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm frames = term;
          term = report_with_failure_0_2.instance.invoke(context, failedInput, editor_2.const437, frames);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // A successful report also reaches this point, but transformationFile is set only just
        // before break done, so that path still fails below.
        term = input;
        if(transformationFile != null && text != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{transformationFile, text});
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached for a non-five-element input, a failed old-data-model lookup, or the report path.
    context.popOnFailure();
    return null;
  }
}
