/*
 * Runs eval_0_1 on f_579's value with s_690's value as term argument and ignores the input term.
 * Fails when f_579 holds no value or eval_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1105 extends Strategy 
{ 
  TermReference f_579;

  TermReference s_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(f_579.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, f_579.value, s_690.value);
    if(term == null)
      return null;
    return term;
  }
}
