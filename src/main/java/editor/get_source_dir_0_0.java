/*
 * Builds a directory path from a pair of two parts. Each part is turned into a string by trying,
 * in order, concatenating it as a string list, keeping it if it already is a string, and
 * converting it from an int or a real; a part that matches none of these is reported with the
 * caller frames. Both strings then pass through string_replace, are joined with editor_2.const238
 * between them, stripped of annotations, and handed to dirname, whose result is returned. Input
 * that is not a two-element tuple fails.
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
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    // Every return below pops this frame once, with a success pop only after dirname succeeds.
    context.push("get_source_dir_0_0");
    IStrategoTerm firstPart = null;
    IStrategoTerm secondPart = null;
    IStrategoTerm firstReplaced = null;
    // Expects a pair of two string-like terms
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      firstPart = term.getSubterm(0);
      secondPart = term.getSubterm(1);
      term = firstPart;
      // Each conversion attempt starts again from this saved part, because a failed call leaves
      // term null.
      IStrategoTerm beforeConversion = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = beforeConversion;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = beforeConversion;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = beforeConversion;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = beforeConversion;
              IStrategoTerm failedTerm = null;
              IStrategoTerm callerFrames = null;
              failedTerm = term;
              // The frame names are fetched to give the report a trace.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // Guards the tail below: a missing, non-list or empty frame list fails the strategy.
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
              {
                context.popOnFailure();
                return null;
              }
              // Taking the tail drops the head of the frame list before it is passed to
              // report_failure.
              callerFrames = ((IStrategoList) term).tail();
              term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const503, failedTerm);
              // If report_failure returns a term, execution continues to string_replace with that
              // term in place of a converted string.
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
      if (term != null)
      {
        // Kept because term is reused while converting the second part.
        firstReplaced = term;
        term = secondPart;
        IStrategoTerm beforeSecondConversion = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = beforeSecondConversion;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = beforeSecondConversion;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = beforeSecondConversion;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = beforeSecondConversion;
                IStrategoTerm failedTerm = null;
                IStrategoTerm callerFrames = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                {
                  context.popOnFailure();
                  return null;
                }
                callerFrames = ((IStrategoList) term).tail();
                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const503, failedTerm);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
            }
          }
        }
        // In the second part, occurrences of const132 are replaced with const237.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const237);
        if (term != null)
        {
          // Builds the three-element list [first, const238, second] so that concat_strings joins
          // it into one string.
          term = termFactory.makeListCons(firstReplaced, termFactory.makeListCons(editor_2.const238, termFactory.makeListCons(term, editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // Replaces any annotations on the joined string with an empty list before it goes to
            // dirname.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            term = dirname_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null; 
  }

}
