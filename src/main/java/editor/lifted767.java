package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Top-down step of desugar_mmt_m3_0_1: try(desugar_m3_apath_0_1(|model)) with r_343 the model
 * annotated with addresses. An abbreviated path becomes the address of the entity or attribute
 * it names; every other node stays as it is.
 */
final class lifted767 extends Strategy
{
  TermReference r_343;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (r_343.value != null)
    {
      IStrategoTerm result = desugar_m3_apath_0_1.instance.invoke(context, term, r_343.value);
      if (result != null)
        return result;
    }
    return term;
  }
}
