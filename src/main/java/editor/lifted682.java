package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted682 extends Strategy
{
  TermReference z_309;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // (column, database): copies the column of table z_309 into the store and gives the database.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || z_309.value == null) {
      return null;
    }
    return flatten$Column_0_2.instance.invoke(context, term.getSubterm(0), term.getSubterm(1), z_309.value);
  }
}
