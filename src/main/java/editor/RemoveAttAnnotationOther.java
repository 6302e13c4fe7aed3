/*
 * Runs remove$Att$Ann_0_1 with const116 on the input term, packaged as a singleton strategy object
 * that keeps no state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class RemoveAttAnnotationOther extends Strategy 
{ 
  public static final RemoveAttAnnotationOther instance = new RemoveAttAnnotationOther(); // singleton

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm t_1 = null;

    // remove-Att-Ann
    t_1 = term;
    t_1 = (remove$Att$Ann_0_1.instance).invoke(context, t_1, editor_2.const116); 
    // If remove$Att$Ann_0_1 fails, this strategy returns null too.
    if (t_1 == null)
      return null;

    return t_1; 
  }
}
