/*
 * Converts the term with query-To-String. If that fails, the strategy hands the original term to
 * errf with editor_2.const9 instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted104 extends Strategy 
{ 
  public static final lifted104 instance = new lifted104();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm orig_term_7 = term;
    term = query$To$String_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The failed call left term null, so the saved input is restored before the fallback.
      term = orig_term_7;
    IStrategoTerm svar_term_8 = null;
    svar_term_8 = term;
    term = errf_0_1.instance.invoke(context, svar_term_8, editor_2.const9 );
    if(term == null)
    {
      return null;
    }
    }
    return term;
  }
}
