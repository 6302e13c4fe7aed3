/*
 * Renders a term as a string, applies a replacement, wraps the result in fixed text and returns it
 * with annotations taken from editor_2.constNil0. The string comes from the first conversion that
 * succeeds on the original term: concat_strings for a list of strings, is_string for a string,
 * then int_to_string and real_to_string. When none of them applies, the failure is passed to
 * report_failure together with the stack frame names and the original term.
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

final class FrameNameOrStringifyReport extends Strategy 
{ 
public static final FrameNameOrStringifyReport instance = new FrameNameOrStringifyReport();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory term_factory = context.getFactory();
    final IStrategoTerm original = term;
    
    // Turn the term into a string, trying each conversion in turn; report a failure if none applies
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = original;
      
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = original;
        
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = original;
          
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = original;
            
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            // Guards the tail call below: a missing, non-list or empty frame-name list makes the
            // strategy return null.
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              return null;
            }
            // The head of the frame-name list is dropped before the rest goes to report_failure
            // with editor_2.const267 and the original term.
            term = ((IStrategoList)term).tail();
            
            term = report_failure_0_2.instance.invoke(context, term, editor_2.const267, original);
            if(term == null)
            {
              return null;
            }
          }
        }
      }
    }
    
    // Occurrences of editor_2.const132 in the string are replaced with editor_2.const268 before it
    // is wrapped.
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268);
    if(term != null)
    {
      // The converted string is preceded by editor_2.const269 and followed by the elements of
      // editor_2.constCons57 before the list is concatenated.
      term = term_factory.makeListCons(editor_2.const269, term_factory.makeListCons(term, editor_2.constCons57));
      
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = term_factory.annotateTerm(term, Term.checkListAnnos(term_factory, editor_2.constNil0));
        
        return term;
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
  }
}
