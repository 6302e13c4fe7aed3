package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted33 extends Strategy
{
  TermReference i_119;

  TermReference j_119;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps the attribute name when the two objects i_119 and j_119 differ on it, that is when
    // att$Equivalence_0_1 fails for it on the pair.
    if (i_119.value == null || j_119.value == null) {
      return null;
    }
    IStrategoTerm pair = context.getFactory().makeTuple(new IStrategoTerm[]{i_119.value, j_119.value});
    if (att$Equivalence_0_1.instance.invoke(context, pair, term) != null) {
      return null;
    }
    return term;
  }
}
