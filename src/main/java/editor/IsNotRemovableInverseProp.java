/*
 * Negates is$Removable$Inverse$Prop_0_2: it returns the untouched input when that check fails and
 * fails when the check succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class IsNotRemovableInverseProp extends Strategy 
{ 
  TermReference firstRef;
  TermReference secondRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm origin = null;

    // not(is-removable-inverse-prop(|first, second))
    origin = term;
    term = (is$Removable$Inverse$Prop_0_2.instance).invoke(context, term, firstRef.value, secondRef.value); 
    if (term == null)
      return origin;

    // The check succeeded, so the negation fails.
    return null; 
  }
}
