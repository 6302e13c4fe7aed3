/*
 * Collects, through collect_all_1_0, the subterms of the input on which lifted1125 succeeds. The
 * new lifted1125 is given this strategy's own x_575 reference object, so both see one binding.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1124 extends Strategy 
{ 
  TermReference x_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    lifted1125 s_1125 = new lifted1125();
    s_1125.x_575 = x_575;
    term = collect_all_1_0.instance.invoke(context, term, s_1125);
    if(term == null)
      return null;
    return term;
  }
}
