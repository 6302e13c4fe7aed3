/*
 * Collects, through collect_all_1_0, the subterms of the input on which lifted1093 succeeds. The
 * new lifted1093 is given this strategy's own n_581 reference object, so both see one binding.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1092 extends Strategy 
{ 
  TermReference n_581;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    lifted1093 s_1093 = new lifted1093();
    s_1093.n_581 = n_581;
    term = collect_all_1_0.instance.invoke(context, term, s_1093);
    if(term == null)
      return null;
    return term;
  }
}
