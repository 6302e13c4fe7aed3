/*
 * Derives a transformation between first and second by retrying weighed$D$T_0_3 with five weight
 * bounds in a fixed order, and returns the first non-null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm first, final IStrategoTerm second)
  { 
    context.push("weigh_and_derive_transformation_0_2");
    // The original input is kept so that each retry starts from the same term, not from the null
    // left by a failed attempt.
    IStrategoTerm input = term;
    // try each weight bound in turn until a transformation is derived
    term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const438);
    if(term == null)
      term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const439);
    if(term == null)
      term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const402);
    if(term == null)
      term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const440);
    if(term == null)
      term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const441);
    // The strategy fails only when all five bounds fail.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
