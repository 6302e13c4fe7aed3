/*
 * Removes from the input list each element that is$Removable$Inverse$Prop_0_2 accepts for the
 * first and second values, by filtering with IsNotRemovableInverseProp.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class FilterRemovableInverseProps extends Strategy 
{ 
  TermReference firstRef;
  TermReference secondRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm t_1 = null;

    // filter(not(is-removable-inverse-prop(|first, second)))
    t_1 = term;
    IsNotRemovableInverseProp notRemovable = new IsNotRemovableInverseProp();
    // The new strategy object holds the same TermReference objects, so it reads their current
    // values when filter calls it.
    notRemovable.firstRef = firstRef;
    notRemovable.secondRef = secondRef;
    // A null from filter makes this strategy fail.
    t_1 = (filter_1_0.instance).invoke(context, t_1, notRemovable); 
    if (t_1 == null)
      return null;

    return t_1; 
  }
}
