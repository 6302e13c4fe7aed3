/*
 * Replaces the input term with the term currently bound in the reference field, and fails by
 * returning null while that reference is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1010 extends Strategy 
{ 
  TermReference reference;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(reference.value == null)
    {
      return null;
    }
    term = reference.value;
    return term;
  }
}
