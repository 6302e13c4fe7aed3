/*
 * Runs eval_0_1 with x_575's value as its current term and the visited term as its term argument,
 * failing when x_575 holds no value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1125 extends Strategy 
{ 
  TermReference x_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(x_575.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, x_575.value, term);
    if(term == null)
      return null;
    return term;
  }
}
