/*
 * Builds a single string from an attribute term by joining an annotation value, the attribute name
 * and the type name, with const89 between each pair. Four alternatives run in order on _consAtt_3
 * input: declared type, primitive type, declared type, and a final primitive-type check whose
 * mismatches fail the strategy. Each earlier alternative restores the input term before the next
 * one runs. Every return balances the context.push with popOnSuccess or popOnFailure. When the
 * annotation lookup fails, frame names are fetched and report_with_failure is called, but that
 * path never produces a result.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Maps a _consAtt_3 term to one string. The first subterm must be _consName_1, and the second must
 * be _consDeclType_1 or _consPrimType_1 wrapping _consName_1. These two give the attribute and
 * type names, and the SourceTypeName annotation (const301) is read from the annotation list in the
 * third subterm; its value starts the resulting string. param1 and param2 are never used.
 */
public class table$Name_0_2 extends Strategy 
{ 
  /**
   * Callers use the shared instance; invoke keeps its working terms in locals.
   */
  public static table$Name_0_2 instance = new table$Name_0_2();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param1, IStrategoTerm param2)  { 
    ITermFactory factory = context.getFactory();
    context.push("tableName_0_2");
    IStrategoTerm input = term;
    // Input that is not an application yields a null constructor, so only the final check runs,
    // and it fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Each alternative restores the input term when it does not apply
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      alt1:
      {
        // First alternative: subterm 0 must be _consName_1, and subterm 1 must be _consDeclType_1
        // whose own subterm is _consName_1. The two wrapped values become attName and typeName.
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
      
          IStrategoTerm attName = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
          {
        
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
            {
          
              IStrategoTerm typeName = typeNameTerm.getSubterm(0);
              // The whole attribute is kept in att, because get$Att$Ann$Value_0_1 receives att
              // itself with const301 and term is overwritten by its result.
              IStrategoTerm att = term; 
              IStrategoTerm annValue = null;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const301); 
              // A failed lookup leaves annValue null. The frame names and report_with_failure only
              // report the failure, and any null along the way leaves the labelled block at once.
              if(term == null) {
          
                term = att;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                if(term == null) {
                  break alt1;
                }
                IStrategoTerm frames = term; 
                // Even when report_with_failure returns a term, annValue stays null. The check
                // below then skips building a result, and this alternative falls through to the
                // next.
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const327, frames); 
                if(term == null) {
                  break alt1;
                }
              }
              else
              {
                annValue = term;
              }
              // term is reset to att before the result is built, so a fall-through path still
              // holds the attribute rather than a lookup or report result.
              term = att;
              if(annValue != null) {
            
                // Builds [annValue, const89, attName, const89, typeName]. With annValue "A",
                // attName "x" and typeName "Int", concat_strings joins "A", const89, "x", const89
                // and "Int" in that order. If any element is not a string, concat_strings fails
                // and the alternative is abandoned.
                term = factory.makeListCons(annValue, factory.makeListCons(editor_2.const89, factory.makeListCons(attName, factory.makeListCons(editor_2.const89, factory.makeListCons(typeName, editor_2.constNil0))))); 
                term = concat_strings_0_0.instance.invoke(context, term); 
                if(term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      // Restores the input so that the next alternative matches against the original Att term.
      term = input;
    }
  
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      alt2:
      {
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
      
          IStrategoTerm attName = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          // Second alternative: the same steps for a _consPrimType_1 type wrapping _consName_1.
          if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())
          {
        
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
            {
          
              IStrategoTerm typeName = typeNameTerm.getSubterm(0);
              IStrategoTerm att = term; 
              IStrategoTerm annValue = null;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const301); 
              if(term == null) {
          
                term = att;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                if(term == null) {
                  break alt2;
                }
                IStrategoTerm frames = term; 
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const327, frames); 
                if(term == null) {
                  break alt2;
                }
              }
              else
              {
                annValue = term;
              }
              term = att;
              if(annValue != null) {
            
                term = factory.makeListCons(annValue, factory.makeListCons(editor_2.const89, factory.makeListCons(attName, factory.makeListCons(editor_2.const89, factory.makeListCons(typeName, editor_2.constNil0))))); 
                term = concat_strings_0_0.instance.invoke(context, term); 
                if(term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      term = input;
    }
  
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      alt3:
      {
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
      
          IStrategoTerm attName = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
          {
        
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
            {
          
              IStrategoTerm typeName = typeNameTerm.getSubterm(0);
              IStrategoTerm att = term; 
              IStrategoTerm annValue = null;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const301); 
              if(term == null) {
          
                term = att;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
                if(term == null) {
                  break alt3;
                }
                IStrategoTerm frames = term; 
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const327, frames); 
                if(term == null) {
                  break alt3;
                }
              }
              else
              {
                annValue = term;
              }
              term = att;
              if(annValue != null) {
            
                term = factory.makeListCons(annValue, factory.makeListCons(editor_2.const89, factory.makeListCons(attName, factory.makeListCons(editor_2.const89, factory.makeListCons(typeName, editor_2.constNil0))))); 
                term = concat_strings_0_0.instance.invoke(context, term); 
                if(term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      term = input;
    }
  
    // Final alternative, primitive-type form. Any mismatch, failed lookup or failed concatenation
    // here pops the frame on failure and returns null.
    if(cons != editor_2._consAtt_3)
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
    IStrategoTerm attName = nameTerm.getSubterm(0);
    IStrategoTerm typeTerm = term.getSubterm(1);
    if(typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
    if(typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeName = typeNameTerm.getSubterm(0);
    IStrategoTerm att = term; 
    IStrategoTerm annValue = null;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const301); 
    if(term == null) {

      term = att;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term; 
      term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const327, frames); 
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      annValue = term;
    }
    term = att;
    // A null here means the lookup failed and was only reported, so the strategy fails instead of
    // returning the report's result.
    if(annValue == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(annValue, factory.makeListCons(editor_2.const89, factory.makeListCons(attName, factory.makeListCons(editor_2.const89, factory.makeListCons(typeName, editor_2.constNil0))))); 
    term = concat_strings_0_0.instance.invoke(context, term); 
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
