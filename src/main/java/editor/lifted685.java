package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted685 extends Strategy
{
  public static final lifted685 instance = new lifted685();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // (table, database): flattens the reference table and gives the database for the next one.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      return null;
    }
    return flatten$Ref$Table_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
  }
}
