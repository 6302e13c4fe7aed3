/*
 * Runs eval_0_1 with i_576's value as its current term and this strategy's input as its term
 * argument, failing when i_576 holds no value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1123 extends Strategy 
{ 
  TermReference i_576;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(i_576.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, i_576.value, term);
    if(term == null)
      return null;
    return term;
  }
}
