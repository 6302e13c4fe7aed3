/*
 * Produces the tuple (columnName, keyLength) for the input term: col$Name with the nameRef value
 * supplies the name, and att$Type followed by suitable$Key$Length$Braced supplies the second
 * element. Each of the three calls can fail, and any failure returns null without building a
 * tuple.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ColumnNameTypeTupleSecond extends Strategy 
{ 
TermReference nameRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory term_factory = context.getFactory();
    final IStrategoTerm original = term;
    
    term = col$Name_0_1.instance.invoke(context, term, nameRef.value);
    if(term != null)
    {
      final IStrategoTerm columnName = term;
      
      // The type lookup must see the original term, not the name just computed, so the saved input
      // is restored here.
      term = original;
      
      term = att$Type_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = term_factory.makeTuple(new IStrategoTerm[]{columnName, term});
          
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
    else
    {
      return null;
    }
  }
}
