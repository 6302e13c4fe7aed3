/*
 * Produces a string from a query term. A string is returned as it is, and a list that
 * concat_strings_0_0 can join becomes its concatenation. For an Insert or Delete application, the
 * elements of its single argument are mapped by a lifted strategy, passed with editor_2.const24 or
 * editor_2.const58 to interleave_0_1 and joined; the result is then prefixed with
 * editor_2.const372 or editor_2.const377 respectively. If the Delete rendering fails, frame names
 * are reported with editor_2.const376. When the first pass finds no rendering, a second pass
 * repeats the same checks with other lifted mapping strategies, and only its failure fails the
 * call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory termFactory = context.getFactory();
    context.push("queryToString_0_0");
    IStrategoTerm term = current;
    
    // On success is_string_0_0 returns the term itself, so skipping every branch below leads
    // straight to the final return with the input string.
    term = is_string_0_0.instance.invoke(context, term);
    
    if(term == null)
    {
      term = current;
      
      term = is_list_0_0.instance.invoke(context, term);
      
      // Short-circuit: a non-list skips concat_strings_0_0, and both a non-list and a list it
      // cannot join go on to the constructor tests with term reset to current.
      if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
      {
        term = current;
        
        // applConst is null for any term that is not a constructor application, so neither Insert
        // nor Delete can match it; constructors are compared by reference against the editor_2
        // constants.
        IStrategoConstructor applConst = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null; 
        if(applConst == editor_2._consInsert_1)
        {
          IStrategoTerm elements = null;
          IStrategoTerm mapped = null;
          
          elements = term.getSubterm(0);
          
          // map_1_0 fails if lifted988 fails on any element, which skips the rest of this branch
          // and resets term to current.
          term = map_1_0.instance.invoke(context, elements, lifted988.instance);
          
          if(term != null) {
            mapped = term;
            
            term = interleave_0_1.instance.invoke(context, mapped, editor_2.const24);
            
            if(term != null) {
              term = concat_strings_0_0.instance.invoke(context, term);
              
              if(term != null) {
                // The final string is concat_strings_0_0 over a list that starts with
                // editor_2.const372, then the joined elements, then the elements of
                // editor_2.constCons13.
                term = termFactory.makeListCons(editor_2.const372, termFactory.makeListCons(term, editor_2.constCons13));
                term = concat_strings_0_0.instance.invoke(context, term);
                
                if(term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = current;
        }
        
        // Reached when Insert did not match or when its rendering failed; since applConst can
        // equal only one constructor, a failed Insert never enters this body.
        if(applConst == editor_2._consDelete_1)
        {
          IStrategoTerm elements = null;
          IStrategoTerm joined = null;
          
          elements = term.getSubterm(0);
          
          term = map_1_0.instance.invoke(context, elements, lifted989.instance);
          Retract95:
          {
            Retract96:
            {
              // Any failure of mapping, interleaving or joining lands after this if-block, where
              // the frame names are reported instead of ending the branch at once.
              if(term != null) {
                term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
                
                if(term != null) {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  
                  if(term != null) {
                    joined = term;
                    break Retract96;
                  }
                }
              }
              term = current;
              IStrategoTerm frames = null;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              
              if(term == null) break Retract95;
              frames = term;
              
              term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const376, frames);
              
              // If the report call returns a term, joined is still null, so the test below skips
              // the concatenation and the branch ends without a result.
              if(term == null) break Retract95;
            }
            term = current;
            if(joined != null) {
              term = termFactory.makeListCons(editor_2.const377, termFactory.makeListCons(joined, editor_2.constCons13));
              term = concat_strings_0_0.instance.invoke(context, term);
              
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
          term = current;
        }
        
        // Second pass: the whole sequence of string, list, Insert and Delete checks runs again on
        // current, this time with lifted990 and lifted991 for the element mapping.
        term = is_string_0_0.instance.invoke(context, term);
        
        if(term == null)
        {
          term = current;
          
          term = is_list_0_0.instance.invoke(context, term);
          
          if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
          {
            term = current;
            
            IStrategoConstructor applConst2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null; 
            if(applConst2 == editor_2._consInsert_1)
            {
              IStrategoTerm elements2 = null;
              IStrategoTerm mapped2 = null;
              
              elements2 = term.getSubterm(0);
              
              term = map_1_0.instance.invoke(context, elements2, lifted990.instance);
              
              if(term != null) {
                mapped2 = term;
                
                term = interleave_0_1.instance.invoke(context, mapped2, editor_2.const24);
                
                if(term != null) {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  
                  if(term != null) {
                    term = termFactory.makeListCons(editor_2.const372, termFactory.makeListCons(term, editor_2.constCons13));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    
                    if(term != null) {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
              term = current;
            }
            
            // Any other term, including an Insert whose second-pass rendering failed, ends the
            // call with null here.
            if(applConst2 != editor_2._consDelete_1) {
              context.popOnFailure();
              return null;
            }
            
            IStrategoTerm elements3 = null;
            IStrategoTerm joined2 = null;
            
            elements3 = term.getSubterm(0);
            
            term = map_1_0.instance.invoke(context, elements3, lifted991.instance);
            Retract97:
            {
              if(term != null) {
                term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
                
                if(term != null) {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  
                  if(term != null) {
                    joined2 = term;
                    break Retract97;
                  }
                }
              }
              term = current;
              IStrategoTerm frames2 = null;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              
              if(term == null) {
                context.popOnFailure();
                return null;
              }
              frames2 = term;
              
              term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const376, frames2);
              
              if(term == null) {
                context.popOnFailure();
                return null;
              }
            }
            term = current;
            // joined2 is null when the report call succeeded; the second pass has nothing to fall
            // back on, so the call fails.
            if(joined2 == null) {
              context.popOnFailure();
              return null;
            }
            term = termFactory.makeListCons(editor_2.const377, termFactory.makeListCons(joined2, editor_2.constCons13));
            term = concat_strings_0_0.instance.invoke(context, term);
            
            if(term == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
