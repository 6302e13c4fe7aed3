/*
 * Yields only the column name produced by col$Name for the input term and the nameRef value,
 * returning null if col$Name fails; nameRef must hold a value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ColumnNameOnly extends Strategy 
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
