/*
 * Converts a term into a string, rewrites part of it and wraps it between fixed pieces of text,
 * setting the result's annotations from editor_2.constNil0. The conversions are tried in order on
 * the original term: concat_strings, is_string, int_to_string, then real_to_string. Only when all
 * four fail does it read the stack frame names and call report_failure; a null from that call ends
 * the strategy with null.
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

final class FrameNameReport extends Strategy 
{ 
public static final FrameNameReport instance = new FrameNameReport();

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
            // Checks that the frame names form a non-empty list, so that taking its tail below
            // cannot fail; otherwise the strategy returns null.
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              return null;
            }
            // Drops the first frame name and passes the remaining list to report_failure together
            // with editor_2.const267 and the unconverted input.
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
    
    // string_replace swaps each occurrence of editor_2.const132 for editor_2.const268 in the
    // converted string.
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268);
    if(term != null)
    {
      // Builds the list const269, string, then the elements of constCons57, and concatenates it
      // into one string.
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
