/*
 * Turns a _consType_3 term whose second subterm is _consNone_0 into a string. The first subterm,
 * either a bare string or the value wrapped by _consName_1, is converted to a string, has const132
 * replaced by const268, and gets const89 prepended. Four alternatives are tried in order, and each
 * one restores the input term before the next. The last alternative signals failure by popping the
 * trace frame and returning null. The strategy parameter is never read, and every exit balances
 * the context.push with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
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

/**
 * Callers use the shared instance; invoke keeps all of its working terms in locals.
 */
public class table$Name_0_1 extends Strategy 
{ 
  public static table$Name_0_1 instance = new table$Name_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param)  { 
    ITermFactory factory = context.getFactory();
    // Pushes a trace frame named tableName_0_1. Every return path below pops it exactly once,
    // either on success or on failure.
    context.push("tableName_0_1");
    IStrategoTerm input = term;
    // A term that is not an application gets a null constructor. That matches none of the
    // alternatives, so such input reaches the final check and fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Each alternative restores the input term when it does not apply
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm superType = term.getSubterm(1);
      alt1:
      {
        // First alternative: the supertype must be _consNone_0 and the name must itself be a
        // string, as checked by is_string. Any mismatch leaves the labelled block.
        if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
        {
          term = is_string_0_0.instance.invoke(context, name); 
          if(term != null) {
         
            // is_string has already accepted the name, but term is reset to name so that the
            // conversion chain starts from the raw subterm.
            term = name;
            // Convert the name to a string by the first conversion that succeeds
            IStrategoTerm saved = term; 
            term = concat_strings_0_0.instance.invoke(context, term); 
            if(term == null) {
          
              // A failing strategy leaves null in term, so each attempt restores saved first. For
              // an integer name such as 3, concat_strings and is_string fail, and int_to_string
              // then yields "3".
              term = saved;
              term = is_string_0_0.instance.invoke(context, term); 
              if(term == null) {
          
                term = saved;
                term = int_to_string_0_0.instance.invoke(context, term); 
                if(term == null) {
          
                  term = saved;
                  term = real_to_string_0_0.instance.invoke(context, term); 
                  if(term == null) {
          
                    term = saved;
                    IStrategoTerm failed = term; 
                    // When no conversion applies, the failing term is kept in failed and the
                    // current frame names are fetched. A missing, non-list or empty result
                    // abandons this alternative.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break alt1;
                    }
                    // The head of the frame-name list is dropped, and the rest goes to
                    // report_failure with const326 and the failing term. The chain continues only
                    // if report_failure returns a term, and that term is then used as the string.
                    IStrategoTerm frames = ((IStrategoList)term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const326, failed); 
                    if(term == null)
                    {
                      break alt1;
                    }
                  }
                }
              }
            }
            // Replaces const132 by const268 in the converted name. A null result here, or from the
            // concatenation below, abandons this alternative rather than failing the whole
            // strategy.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268); 
            if(term != null) {
              // Builds the two-element list [const89, name], so concat_strings yields const89
              // immediately followed by the name. For example, "Foo" becomes const89 joined with
              // "Foo", after the replacement step.
              term = factory.makeListCons(editor_2.const89, factory.makeListCons(term, editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term); 
              if(term != null) {
                // Replaces the annotations with the empty list constNil0, so the returned string
                // carries none.
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0)); 
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the original Type term, because term now holds an intermediate value or null and
      // the next alternative reads subterms from it.
      term = input;
    }
  
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      alt2:
      {
        // Second alternative: the name is _consName_1 wrapping the value to convert, again with a
        // _consNone_0 supertype. The conversion, replacement and prefixing steps are the same as
        // in the first alternative.
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
      
          IStrategoTerm name = nameTerm.getSubterm(0);
          IStrategoTerm superType = term.getSubterm(1);
          if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
          {
        
            term = name;
            IStrategoTerm saved = term; 
            term = concat_strings_0_0.instance.invoke(context, term); 
            if(term == null) {
          
              term = saved;
              term = is_string_0_0.instance.invoke(context, term); 
              if(term == null) {
          
                term = saved;
                term = int_to_string_0_0.instance.invoke(context, term); 
                if(term == null) {
          
                  term = saved;
                  term = real_to_string_0_0.instance.invoke(context, term); 
                  if(term == null) {
          
                    term = saved;
                    IStrategoTerm failed = term; 
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break alt2;
                    }
                    IStrategoTerm frames = ((IStrategoList)term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const326, failed); 
                    if(term == null)
                    {
                      break alt2;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268); 
            if(term != null) {
              term = factory.makeListCons(editor_2.const89, factory.makeListCons(term, editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term); 
              if(term != null) {
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0)); 
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = input;
    }
  
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm superType = term.getSubterm(1);
      alt3:
      {
        if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
        {
          term = is_string_0_0.instance.invoke(context, name); 
          if(term != null) {
            
            term = name;
            IStrategoTerm saved = term; 
            term = concat_strings_0_0.instance.invoke(context, term); 
            if(term == null) {
          
              term = saved;
              term = is_string_0_0.instance.invoke(context, term); 
              if(term == null) {
          
                term = saved;
                term = int_to_string_0_0.instance.invoke(context, term); 
                if(term == null) {
          
                  term = saved;
                  term = real_to_string_0_0.instance.invoke(context, term); 
                  if(term == null) {
          
                    term = saved;
                    IStrategoTerm failed = term; 
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break alt3;
                    }
                    IStrategoTerm frames = ((IStrategoList)term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const326, failed); 
                    if(term == null)
                    {
                      break alt3;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268); 
            if(term != null) {
              term = factory.makeListCons(editor_2.const89, factory.makeListCons(term, editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term); 
              if(term != null) {
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0)); 
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = input;
    }
  
    // Final alternative, the _consName_1 form again. Here every mismatch or failed step pops the
    // frame on failure and returns null, and that is how the whole strategy fails.
    if(cons != editor_2._consType_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = nameTerm.getSubterm(0);
    IStrategoTerm superType = term.getSubterm(1);
    if(superType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)superType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = name;
    IStrategoTerm saved = term; 
    term = concat_strings_0_0.instance.invoke(context, term); 
    if(term == null) {
  
      term = saved;
      term = is_string_0_0.instance.invoke(context, term); 
      if(term == null) {
  
        term = saved;
        term = int_to_string_0_0.instance.invoke(context, term); 
        if(term == null) {
  
          term = saved;
          term = real_to_string_0_0.instance.invoke(context, term); 
          if(term == null) {
  
            term = saved;
            IStrategoTerm failed = term; 
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
            // In this last alternative, an unusable frame-name list fails the strategy instead of
            // moving on.
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const326, failed); 
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(editor_2.const89, factory.makeListCons(term, editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context, term); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0)); 
    context.popOnSuccess();
    return term;
  }
}
