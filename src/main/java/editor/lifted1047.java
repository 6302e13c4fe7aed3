/*
 * Applies removes-Addition to the input term with the current values of first and second as
 * arguments. Returns its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1047 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = removes$Addition_0_2.instance.invoke(context, term, first.value, second.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
