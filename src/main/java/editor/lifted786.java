/*
 * Passes the current term and the values of a_369, x_368, y_368 and f_685 to
 * resolve$Implicit$Attribute$Reference_0_4, reading them at call time, not at construction.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted786 extends Strategy
{  
  TermReference a_369;
  TermReference x_368;
  TermReference y_368;
  TermReference f_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    return resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, current, a_369.value, x_368.value, y_368.value, f_685.value);
  }
}
