/*
 * Builds a tuple of a column name and a second component, preferring a string made from an
 * attribute annotation value and falling back to a braced key length derived from the attribute
 * type. The name comes from col$Name with the value bound in nameRef, which must be set before
 * invoke. Every lookup starts from the saved input term, so a failure anywhere in the first branch
 * lets the second branch start cleanly from the original.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class ColumnNameChoice extends Strategy 
{ 
TermReference nameRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory term_factory = context.getFactory();
    final IStrategoTerm original = term;
    
    // First try the annotated value, otherwise fall back to the type-derived key length
    term = col$Name_0_1.instance.invoke(context, term, nameRef.value);
    if(term != null)
    {
      final IStrategoTerm columnName = term;
      
      term = original;
      
      term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const275);
      if(term != null)
      {
        // The annotation value is preceded by editor_2.const47 and followed by the elements of
        // editor_2.constCons17, and the list is then concatenated into a single string.
        term = term_factory.makeListCons(editor_2.const47, term_factory.makeListCons(term, editor_2.constCons17));
        
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = term_factory.makeTuple(new IStrategoTerm[]{columnName, term});
          
          return term;
        }
      }
    }
    
    term = original;
    
    // The name is looked up again because the first branch may have failed at this same call or
    // only later at the annotation step.
    term = col$Name_0_1.instance.invoke(context, term, nameRef.value);
    if(term != null)
    {
      final IStrategoTerm fallbackName = term;
      
      term = original;
      
      term = att$Type_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = term_factory.makeTuple(new IStrategoTerm[]{fallbackName, term});
          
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
    
    return null;
  }
}
