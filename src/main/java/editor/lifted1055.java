/*
 * Replaces the current term with the value bound in z_551 and ignores the input; it fails while
 * that reference is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1055 extends Strategy 
{ 
  TermReference z_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(z_551.value == null)
      return null;
    term = z_551.value;
    return term;
  }
}
