/*
 * Runs eval_0_1 with u_575's value as its current term and this strategy's input as its term
 * argument, failing when u_575 holds no value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1126 extends Strategy 
{ 
  TermReference u_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(u_575.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, u_575.value, term);
    if(term == null)
      return null;
    return term;
  }
}
