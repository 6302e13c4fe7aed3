package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted54 extends Strategy
{
  TermReference y_118;

  TermReference z_118;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps the attribute name when the two objects y_118 and z_118 differ on it, that is when
    // att$Equivalence_0_1 fails for it on the pair.
    if (y_118.value == null || z_118.value == null) {
      return null;
    }
    IStrategoTerm pair = context.getFactory().makeTuple(new IStrategoTerm[]{y_118.value, z_118.value});
    if (att$Equivalence_0_1.instance.invoke(context, pair, term) != null) {
      return null;
    }
    return term;
  }
}
