/*
 * Returns the column name that col$Name computes for the input term using the value held in
 * nameRef, or null when that lookup fails; nameRef must be set first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ColumnNameLookup extends Strategy 
{ 
TermReference nameRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    
    term = col$Name_0_1.instance.invoke(context, term, nameRef.value);
    if(term != null)
    {
      return term;
    }
    
    return null;
  }
}
