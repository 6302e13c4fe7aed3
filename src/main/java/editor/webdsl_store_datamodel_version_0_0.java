/*
 * Stores a data model and its text as files under the application root, then returns the name that
 * webdsl_old_dm_name_0_0 gives for the original input. The input must be a (datamodel, text)
 * tuple, and any other shape fails. After loading properties and finding the root, it builds a
 * directory path and ensures it exists. It then opens two output streams, writes the traversed
 * data model to one and the text to the other, and closes both. Any failure in these storing steps
 * is reported through report_with_failure_0_2, and if that report succeeds, the name is still
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_stream_0_0;

public class webdsl_store_datamodel_version_0_0 extends Strategy 
{ 
  public static webdsl_store_datamodel_version_0_0 instance = new webdsl_store_datamodel_version_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("webdsl_store_datamodel_version_0_0");
    // Only a two-element tuple is accepted; any other term skips every step and fails at the end.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm datamodel = term.getSubterm(0);
      IStrategoTerm text = term.getSubterm(1);
      IStrategoTerm input = term;
      // stream and textStream stay null until opened and are reset to null once closed, so the
      // failure path closes only streams that are still open.
      IStrategoTerm stream = null;
      IStrategoTerm textStream = null;
      // Two labelled blocks shape the control flow: break failed jumps to the error handling, and
      // break stored at the end of the success path skips it.
      stored:
      {
        failed:
        {
          term = webdsl_load_properties_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          term = webdsl_app_root_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          // coerce the application root to a string
          IStrategoTerm root = term;
          term = concat_strings_0_0.instance.invoke(context, root);
          // If root cannot be concatenated as a list of strings, it falls back to is_string, then
          // int_to_string, then real_to_string; only when all of these fail is a failure reported
          // with the current stack frames.
          if(term == null)
          {
            term = is_string_0_0.instance.invoke(context, root);
            if(term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, root);
              if(term == null)
              {
                term = real_to_string_0_0.instance.invoke(context, root);
                if(term == null)
                {
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", root, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break failed;
                  // The first frame name is dropped by tail() before reporting; an empty frame
                  // list has no tail, so that case fails instead.
                  IStrategoTerm frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const492, root);
                  if(term == null) break failed;
                }
              }
            }
          }
          
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
          if(term == null) break failed;
          // The path string is prepended to constCons74 and the list is concatenated into one
          // string, whose annotations are then replaced with an empty list before the directory is
          // ensured.
          term = factory.makeListCons(term, editor_2.constCons74);
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
          term = ensure_dir_exists_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          // The data-model stream is opened first, and that stream term is the input from which
          // the text file is opened next.
          term = webdsl_open_old_dm_file_0_1.instance.invoke(context, term, editor_2.const370);
          if(term == null) break failed;
          stream = term;
          term = webdsl_open_old_dm_file_text_0_1.instance.invoke(context, stream, editor_2.const370);
          if(term == null) break failed;
          textStream = term;
          // The data model is rewritten top-down with lifted1196 before it is written, while the
          // text term goes to textStream unchanged through fputs.
          term = topdown_1_0.instance.invoke(context, datamodel, lifted1196.instance);
          if(term == null) break failed;
          term = factory.makeTuple(stream, term);
          term = write_to_stream_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          term = factory.makeTuple(text, textStream);
          term = fputs_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          term = fclose_0_0.instance.invoke(context, stream);
          // Cleared right after fclose so that a later failure does not close this stream a second
          // time.
          stream = null;
          if(term == null) break failed;
          term = fclose_0_0.instance.invoke(context, textStream);
          textStream = null;
          if(term == null) break failed;
          break stored;
        }
        
        // storing failed: report it and continue with the input
        if(textStream != null) fclose_0_0.instance.invoke(context, textStream);
        if(stream != null) fclose_0_0.instance.invoke(context, stream);
        // Error handling restarts from the original tuple, because term may hold an intermediate
        // or null value here.
        term = input;
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // If no frame names are available, the whole strategy fails without reporting.
        if(frames == null)
        {
          context.popOnFailure();
          return null;
        }
        // A non-null result from the report lets execution fall through to returning the name,
        // just as on success.
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const494, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      
      // Both success and a reported failure reach this point; the name is computed from the
      // original input, not from any value produced while storing.
      term = input;
      term = webdsl_old_dm_name_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
