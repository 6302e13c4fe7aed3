/*
 * Runs remove$Inverse$Properties$T_0_1 on one term with scopeRef's value;
 * RemoveInversePropertiesAll applies it once per list element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemoveInversePropertiesItem extends Strategy 
{ 
  TermReference scopeRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm t_1 = null;

    // remove-inverse-properties-T(|scope)
    t_1 = term;
    // scopeRef.value is read on each call, so every element sees the value current at that moment.
    t_1 = (remove$Inverse$Properties$T_0_1.instance).invoke(context, t_1, scopeRef.value); 
    if (t_1 == null)
      return null;

    return t_1; 
  }
}
