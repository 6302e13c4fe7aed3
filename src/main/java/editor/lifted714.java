package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Top-down step of desugar$Mmt_0_0: try(desugar_globalization_0_0). A Globalization node is
 * replaced by its globalized body; every other node stays as it is.
 */
final class lifted714 extends Strategy
{
  public static final lifted714 instance = new lifted714();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = desugar_globalization_0_0.instance.invoke(context, term);
    if (result != null)
      return result;
    return term;
  }
}
