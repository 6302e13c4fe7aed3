/*
 * Calls remove$Att$Ann_0_1 on the input with const116 as its term argument, wrapped as a stateless
 * singleton strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class RemoveAttAnnotation extends Strategy 
{ 
  public static final RemoveAttAnnotation instance = new RemoveAttAnnotation(); // singleton

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm t_1 = null;

    // remove-Att-Ann
    t_1 = term;
    t_1 = (remove$Att$Ann_0_1.instance).invoke(context, t_1, editor_2.const116); 
    // A null result from that call is passed on as failure.
    if (t_1 == null)
      return null;

    return t_1; 
  }
}
