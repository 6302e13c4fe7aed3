/*
 * Returns the weight bound produced by Transformation Detection Weight Bound, or the constant
 * editor_2.const402 when that detection fails, so this strategy itself never returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("getWeightBound_0_0");
    term = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, term);
    if (term == null)
    {
      // No detected bound: use the default one
      term = editor_2.const402;
    }
    context.popOnSuccess();
    return term; 
  }

}
