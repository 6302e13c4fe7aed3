package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted56 extends Strategy
{
  TermReference q_118;

  TermReference r_118;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps the attribute name when the two objects q_118 and r_118 differ on it, that is when
    // att$Equivalence_0_1 fails for it on the pair.
    if (q_118.value == null || r_118.value == null) {
      return null;
    }
    IStrategoTerm pair = context.getFactory().makeTuple(new IStrategoTerm[]{q_118.value, r_118.value});
    if (att$Equivalence_0_1.instance.invoke(context, pair, term) != null) {
      return null;
    }
    return term;
  }
}
