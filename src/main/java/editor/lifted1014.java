/*
 * Singleton guard that succeeds with its unchanged input term only when get-Att-Ann succeeds on
 * that term with editor_2.const176.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1014 extends Strategy 
{ 
  public static final lifted1014 instance = new lifted1014();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm svar_term_1 = null;
    IStrategoTerm svar_term_2 = null;
    svar_term_1 = term;
    svar_term_2 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, svar_term_2, editor_2.const176 );
    if(term == null)
    {
      return null;
    }
    // The lookup result is discarded, and the term saved before the call is returned instead.
    term = svar_term_1;
    return term;
  }
}
