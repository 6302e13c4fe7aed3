/*
 * Runs eval_0_1 with n_581's value as its current term and the visited term as its term argument,
 * failing when n_581 holds no value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1093 extends Strategy 
{ 
  TermReference n_581;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(n_581.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, n_581.value, term);
    if(term == null)
      return null;
    return term;
  }
}
