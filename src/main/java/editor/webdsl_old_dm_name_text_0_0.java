/*
 * Builds a name from the application root value the same way as webdsl_old_dm_name_0_0. The
 * differences are that const497 is the failure message and that the strings of constCons76 are
 * appended. The root is turned into a string by the first of concat_strings, is_string,
 * int_to_string or real_to_string that succeeds. If none succeeds, report_failure_0_2 is called
 * with the stack frames and the strategy fails unless that call succeeds.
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
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class webdsl_old_dm_name_text_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_name_text_0_0 instance = new webdsl_old_dm_name_text_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("webdsl_old_dm_name_text_0_0");
    IStrategoTerm root = null;
    IStrategoTerm name = null;
    IStrategoTerm frames = null;
    term = webdsl_app_root_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // Convert the application root to a string
      root = term;
      // A list of strings such as ["x", "y"] is joined to "xy". For any other root this fails, and
      // the next conversion is tried.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
      }
      else
      {
        term = root;
        // is_string returns its argument unchanged, so a string root is used directly.
        term = is_string_0_0.instance.invoke(context, term);
        if (term != null)
        {
        }
        else
        {
          term = root;
          // Numeric roots are tried as integers first and then as reals, so 3 becomes "3" before
          // the real conversion is ever tried.
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term != null)
          {
          }
          else
          {
            term = root;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term != null)
            {
            }
            else
            {
              term = root;
              IStrategoTerm failed = term;
              // Frame names are fetched only when every conversion has failed. An empty or missing
              // list ends the strategy with failure.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if ((term != null) && (term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList)term).isEmpty())
              {
                // The head of the list is dropped, and the rest is passed to report_failure along
                // with the root that could not be converted.
                frames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const497, failed);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
      name = term;
      IStrategoTerm pattern = null;
      IStrategoTerm replacement = null;
      pattern = editor_2.const132;
      replacement = editor_2.const132;
      term = string_replace_0_2.instance.invoke(context, name, pattern, replacement);
      if (term != null)
      {
        // The converted name heads the list and constCons76 supplies the rest, so the
        // concatenation yields the name followed by those strings.
        term = factory.makeListCons(term, editor_2.constCons76);
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // Any annotations on the concatenated string are replaced by an empty list before it is
          // returned.
          term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
          context.popOnSuccess();
          return term;
        }
        context.popOnFailure();
        return null;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnFailure();
    return null;
  }
}
