package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Bottom-up step of desugar$Mmt_0_0 after the globalization pass: try(simplify$A$Path_0_0).
 * A path (APath) is simplified; every other node stays as it is.
 */
final class lifted716 extends Strategy
{
  public static final lifted716 instance = new lifted716();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = simplify$A$Path_0_0.instance.invoke(context, term);
    if (result != null)
      return result;
    return term;
  }
}
