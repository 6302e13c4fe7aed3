package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted679 extends Strategy
{
  public static final lifted679 instance = new lifted679();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // (table, database): flattens the type table and gives the database for the next one.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      return null;
    }
    return flatten$Table_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
  }
}
