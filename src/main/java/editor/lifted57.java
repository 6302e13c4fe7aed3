package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted57 extends Strategy
{
  TermReference g_118;

  TermReference i_118;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps the attribute name when the two objects g_118 and i_118 differ on it, that is when
    // att$Equivalence_0_1 fails for it on the pair.
    if (g_118.value == null || i_118.value == null) {
      return null;
    }
    IStrategoTerm pair = context.getFactory().makeTuple(new IStrategoTerm[]{g_118.value, i_118.value});
    if (att$Equivalence_0_1.instance.invoke(context, pair, term) != null) {
      return null;
    }
    return term;
  }
}
