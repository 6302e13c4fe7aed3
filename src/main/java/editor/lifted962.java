package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter step of the mmt2sql_0_1 rule for the addition of a subtype: keeps a (column definition,
 * extras) pair whose column definition is not const4, the empty text m3$Component2schema_0_2
 * gives for an attribute stored in a connection table. Anything else fails.
 */
final class lifted962 extends Strategy
{
  public static final lifted962 instance = new lifted962();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm column = term.getSubterm(0);
    if (column == editor_2.const4 || column.match(editor_2.const4))
      return null;
    return term;
  }
}
