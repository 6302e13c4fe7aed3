/*
 * A negative check over removes-Addition, called with the current values of first and second; a
 * success of that call becomes a failure here.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1048 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds with the original term only if removes-Addition fails
    IStrategoTerm checkPre0lifted1048 = term;
    term = removes$Addition_0_2.instance.invoke(context, term, first.value, second.value);
    if(term == null)
    {
      // The failed call set term to null, so the copy taken before the call is restored.
      term = checkPre0lifted1048;
      return term;
    }
    return null;
  }
}
