/*
 * Sets up a model database for the current application from a five-element input tuple and then
 * records the data model version. It loads the project properties and finds the source directory
 * from the tuple's last two elements. From these it derives the application and its schema string,
 * and from that schema it builds a JDBC database term that receives the schema updates. It then
 * builds a file name from the project path and the path element, reads that file, and stores its
 * text together with the application. Each step feeds the next through the shared term variable,
 * any failure drops to a single fallback report of the whole input, and success returns None.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_createdatabase_0_0 extends Strategy 
{ 
  /**
   * Callers share this one instance; the class keeps no per-call fields, since every value lives
   * in locals of invoke.
   */
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name as a frame; every return path below must pop it.
    context.push("editor_createdatabase_0_0");

    // These are filled in step by step inside the guarded block; only path and projectPath are set
    // before any call is made.
    IStrategoTerm modelDatabase = null;
    IStrategoTerm schemaDefinitions = null;
    IStrategoTerm currentApp = null;
    IStrategoTerm projectPath = null;
    IStrategoTerm path = null;

    // Any term other than a tuple of exactly five elements fails at once, without the fallback
    // report. Only the elements at index 3 and 4 are read directly; the whole tuple goes to the
    // property loader.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      // Kept so the fallback report can show the original tuple after term has been overwritten.
      IStrategoTerm input = term;
      IStrategoTerm properties = null;
      IStrategoTerm reportedProperties = null;
      IStrategoTerm dburl = null;
      IStrategoTerm dbname = null;
      IStrategoTerm dbuser = null;
      IStrategoTerm projectDir = null;
      IStrategoTerm storedVersion = null;

      // A null result here skips the whole block and goes straight to the fallback report after
      // it.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // Every break attempt, and every null result that skips a nested if, leaves this block and
      // falls through to the fallback report.
      attempt:
      {
        if(term != null)
        {
          properties = term;
          // Reports the loaded properties with message const448 before continuing.
          term = editor_report_0_1.instance.invoke(context, properties, editor_2.const448);
          if(term != null)
          {
            reportedProperties = term;
            // get_source_dir takes the pair (projectPath, path), which reverses the input tuple's
            // order of positions 3 and 4.
            term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // editor_report returns its input, so reportedProperties is the loaded property list.
              // get_app ignores its current term; it reads the properties via the Property rule.
              term = get_app_0_1.instance.invoke(context, reportedProperties, term);
              if(term != null)
              {
                currentApp = term;
                // The schema string derived from the application is the source of all four
                // connection settings below.
                term = m32schema_string_0_0.instance.invoke(context, currentApp);
                if(term != null)
                {
                  schemaDefinitions = term;
                  // term already holds schemaDefinitions here; the later calls reset it first
                  // because each call replaces term with its own result.
                  term = webdsl_database_url_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    dburl = term;
                    term = schemaDefinitions;
                    term = webdsl_dbname_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      dbname = term;
                      term = schemaDefinitions;
                      term = webdsl_dbuser_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        dbuser = term;
                        term = schemaDefinitions;
                        // The password is not kept in a named local; it goes straight from term
                        // into the JDBCDatabase term.
                        term = webdsl_dbpass_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          // Builds ModelDatabase(JDBCDatabase(url, name, user, password, const2),
                          // [], None); the empty list and None fill its second and third fields.
                          term = termFactory.makeAppl(editor_2._consModelDatabase_3,
                              new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5,
                              new IStrategoTerm[]{dburl, dbname, dbuser, term, editor_2.const2}),
                              editor_2.constNil0, editor_2.constNone0});
                          modelDatabase = term;
                          // Only failure of the report matters here; modelDatabase itself, not the
                          // report's result, is what the update step receives.
                          term = editor_report_0_1.instance.invoke(context, modelDatabase, editor_2.const449);
                          if(term != null)
                          {
                            // Runs the schema updates with the database as strategy argument and
                            // the schema definitions as current term; the cache is flushed only
                            // after they succeed.
                            term = execute$Updates_0_1.instance.invoke(context, modelDatabase, schemaDefinitions);
                            if(term != null)
                            {
                              term = flush$Update$Cache_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                // to string: concat, string, int or real, else report failure
                                term = projectPath;
                                // Worked example of the chain: a list ["a","b"] is concatenated to
                                // "ab", a string fails concat and passes is_string unchanged, and
                                // an int 3 becomes "3". Each try restarts from the saved value
                                // because a failed call leaves term null.
                                IStrategoTerm beforeConcat = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = beforeConcat;
                                  IStrategoTerm beforeIsString = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = beforeIsString;
                                    IStrategoTerm beforeIntToString = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = beforeIntToString;
                                      IStrategoTerm beforeRealToString = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = beforeRealToString;
                                        IStrategoTerm failedValue = term;
                                        // Only reached when no conversion applies; the value that
                                        // could not be converted is reported with message
                                        // const450.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                        {
                                          break attempt;
                                        }
                                        // tail() drops the first frame name; an empty or non-list
                                        // trace cannot be reported this way and abandons the
                                        // attempt instead.
                                        IStrategoTerm callerFrames = ((IStrategoList)term).tail();
                                        term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const450, failedValue);
                                        if(term == null)
                                        {
                                          break attempt;
                                        }
                                      }
                                    }
                                  }
                                }
                                // The string form of projectPath is stored as projectDir, the
                                // first part of the file name.
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
                                if(term != null)
                                {
                                  projectDir = term;
                                  // The path element goes through the same to-string chain, with
                                  // the same failure message const450.
                                  term = path;
                                  IStrategoTerm pathBeforeConcat = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = pathBeforeConcat;
                                    IStrategoTerm pathBeforeIsString = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = pathBeforeIsString;
                                      IStrategoTerm pathBeforeIntToString = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = pathBeforeIntToString;
                                        IStrategoTerm pathBeforeRealToString = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = pathBeforeRealToString;
                                          IStrategoTerm failedPath = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          {
                                            break attempt;
                                          }
                                          IStrategoTerm pathCallerFrames = ((IStrategoList)term).tail();
                                          term = report_failure_0_2.instance.invoke(context, pathCallerFrames, editor_2.const450, failedPath);
                                          if(term == null)
                                          {
                                            break attempt;
                                          }
                                        }
                                      }
                                    }
                                  }
                                  // Unlike the projectPath step, const132 is replaced here by
                                  // const285.
                                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const285);
                                  if(term != null)
                                  {
                                    // The file name is projectDir, const238 and the converted
                                    // path, joined in that order by concat_strings.
                                    term = termFactory.makeListCons(projectDir, termFactory.makeListCons(editor_2.const238, termFactory.makeListCons(term, editor_2.constNil0)));
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                      // Gives the file name an empty annotation list before it is
                                      // used.
                                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                      IStrategoTerm fileName = term;
                                      term = read_text_file_0_0.instance.invoke(context, term);
                                      // If the file can't be read, errf reports using const451 and
                                      // always fails, so the attempt is abandoned.
                                      if(term == null)
                                      {
                                        term = fileName;
                                        term = errf_0_1.instance.invoke(context, fileName, editor_2.const451);
                                        if(term == null)
                                        {
                                          break attempt;
                                        }
                                      }
                                      // Pairs the application with the term now held, which is the
                                      // file's text after a successful read.
                                      term = termFactory.makeTuple(new IStrategoTerm[]{currentApp, term});
                                      term = webdsl_store_datamodel_version_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        storedVersion = term;
                                        // Reports the stored version with message const452;
                                        // success returns None rather than any computed term.
                                        term = editor_report_0_1.instance.invoke(context, storedVersion, editor_2.const452);
                                        if(term != null)
                                        {
                                          term = editor_2.constNone0;
                                          context.popOnSuccess();
                                          return term;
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

      // Fallback for any failure in the block: the original tuple is reported with message
      // const453 and the full stack-trace list, not its tail. If the trace primitive or the report
      // returns null the strategy fails; otherwise it still returns None.
      term = input;
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      term = frames;
      if(term != null)
      {
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const453, frames);
        if(term != null)
        {
          term = editor_2.constNone0;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached for an input that is not a five-element tuple, or when the fallback report fails.
    context.popOnFailure();
    return null;
  }
}
