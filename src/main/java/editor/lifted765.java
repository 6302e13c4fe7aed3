package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted765 extends Strategy 
{ 
  TermReference n_343;

  /**
   * try(sugar-m3-apath(|n_343)): an APath that addresses an entity, an attribute or a part of one in
   * the model n_343 becomes its abbreviated form; every other node comes back unchanged.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    term = sugar_m3_apath_0_1.instance.invoke(context, term, n_343.value);
    if (term == null)
    {
      term = input;
    }
    return term;
  }
}
