/*
 * Applies RemoveInversePropertiesItem to each element of the input list, all with the same
 * scopeRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class RemoveInversePropertiesAll extends Strategy 
{ 
  TermReference scopeRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm t_1 = null, t_2 = null;

    // map(remove-inverse-properties-item(|scope))
    t_1 = term;
    RemoveInversePropertiesItem removeItem = new RemoveInversePropertiesItem();
    // The item strategy shares this object's scopeRef rather than a copy of its value.
    removeItem.scopeRef = scopeRef;
    // map fails as a whole when the item strategy fails on any element, so no partly rewritten
    // list comes back.
    t_2 = (map_1_0.instance).invoke(context, t_1, removeItem); 
    if (t_2 == null)
      return null;

    return t_2; 
  }
}
