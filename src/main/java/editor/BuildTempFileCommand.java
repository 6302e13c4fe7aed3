package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Builds one string from the dirRef value and the input term, joined around the const238
 * separator, then runs try(empty-dir) and try(remove-file) on it. Any null along the way means the
 * whole strategy fails.
 */
final class BuildTempFileCommand extends Strategy 
{ 
  TermReference dirRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();

    IStrategoTerm t_2 = null;
    IStrategoTerm text = null, entry = null;
    IStrategoTerm dirText = null, entryText = null;

    // the original input term
    entry = term;

    // dir
    if (dirRef.value == null)
      return null;
    // An unbound dirRef makes the strategy fail at once, before any conversion is attempted.
    t_2 = dirRef.value; 

    // to-string: concat-strings <+ is-string <+ int-to-string <+ real-to-string <+ report failure
    IStrategoTerm oldTerm1 = t_2;
    // Each alternative restarts from the saved term, because a failed alternative returns null and
    // the input would otherwise be lost.
    t_2 = (concat_strings_0_0.instance).invoke(context, t_2); 
    if (t_2 == null)
    {
      t_2 = oldTerm1;

      // is-string
      IStrategoTerm oldTerm2 = t_2;
      t_2 = (is_string_0_0.instance).invoke(context, t_2); 
      if (t_2 == null)
      {
        t_2 = oldTerm2;

        // int-to-string
        IStrategoTerm oldTerm3 = t_2;
        t_2 = (int_to_string_0_0.instance).invoke(context, t_2); 
        if (t_2 == null)
        {
          t_2 = oldTerm3;

          // real-to-string
          IStrategoTerm oldTerm4 = t_2;
          t_2 = (real_to_string_0_0.instance).invoke(context, t_2); 
          if (t_2 == null)
          {
            t_2 = oldTerm4;
            IStrategoTerm x = null;
            IStrategoTerm ss = null;
            IStrategoTerm t = null;
            x = t_2;
            // Reached only when no conversion applies. An empty or non-list frame list ends in
            // failure. The first frame is dropped by tail() before the list goes to
            // report_failure.
            ss = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t_2, Term.NO_STRATEGIES, Term.NO_TERMS); 
            if (ss == null 
                || ss.getTermType() != IStrategoTerm.LIST 
                || ((IStrategoList) ss).isEmpty()) 
              return null; 
            ss = ((IStrategoList) ss).tail(); 
            t = ss; 
            // A null from report_failure also ends the strategy with failure.
            t_2 = (report_failure_0_2.instance).invoke(context, t, editor_2.const236, x); 
            if ((t_2 == null))
              return null;
          }
        }
      }
    }
    text = t_2;

    // escape: string-replace
    t_2 = (string_replace_0_2.instance).invoke(context, text, editor_2.const132, editor_2.const132); 
    if (t_2 == null)
      return null;
    dirText = t_2;

    // to-string of the original input
    t_2 = entry;
    // entry still holds the input term, since t_2 was reused for the dirRef value. It runs through
    // the same conversion chain.
    IStrategoTerm oldTerm5 = t_2;
    t_2 = (concat_strings_0_0.instance).invoke(context, t_2); 
    if (t_2 == null)
    {
      t_2 = oldTerm5;

      // is-string
      IStrategoTerm oldTerm6 = t_2;
      t_2 = (is_string_0_0.instance).invoke(context, t_2); 
      if (t_2 == null)
      {
        t_2 = oldTerm6;

        // int-to-string
        IStrategoTerm oldTerm7 = t_2;
        t_2 = (int_to_string_0_0.instance).invoke(context, t_2); 
        if (t_2 == null)
        {
          t_2 = oldTerm7;

          // real-to-string
          IStrategoTerm oldTerm8 = t_2;
          t_2 = (real_to_string_0_0.instance).invoke(context, t_2); 
          if (t_2 == null)
          {
            t_2 = oldTerm8;
            IStrategoTerm x = null;
            IStrategoTerm ss = null;
            IStrategoTerm t = null;
            x = t_2;
            ss = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t_2, Term.NO_STRATEGIES, Term.NO_TERMS); 
            if (ss == null 
                || ss.getTermType() != IStrategoTerm.LIST 
                || ((IStrategoList) ss).isEmpty()) 
              return null; 
            ss = ((IStrategoList) ss).tail(); 
            t = ss; 
            t_2 = (report_failure_0_2.instance).invoke(context, t, editor_2.const236, x); 
            if ((t_2 == null))
              return null;
          }
        }
      }
    }
    entryText = t_2;

    // string-replace
    t_2 = (string_replace_0_2.instance).invoke(context, entryText, editor_2.const132, editor_2.const237); 
    if (t_2 == null)
      return null;

    // concatenate [dirText, separator, entryText]
    t_2 = factory.makeListCons(dirText,
        factory.makeListCons(editor_2.const238,
        factory.makeListCons(t_2, editor_2.constNil0)));
    // The list ends in constNil0, so the parts join in order: dirText, separator, entryText.
    t_2 = (concat_strings_0_0.instance).invoke(context, t_2); 
    if (t_2 == null)
      return null;
    // The joined string's annotations are replaced by those built from constNil0.
    t_2 = factory.annotateTerm(t_2, Term.checkListAnnos(factory, editor_2.constNil0)); 

    // try(empty-dir)
    t_2 = (try_1_0.instance).invoke(context, t_2, empty_dir_0_0.instance); 
    if (t_2 == null)
      return null;

    // try(remove-file)
    t_2 = (try_1_0.instance).invoke(context, t_2, remove_file_0_0.instance); 
    if (t_2 == null)
      return null;

    return t_2; 
  }
}
