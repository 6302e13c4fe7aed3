/*
 * Takes a (table, database) pair and builds a three-part update list around the table. It then
 * passes the database as the term and that list as the argument to execute$Update_0_1, returning
 * its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1192 extends Strategy
{
  public static final lifted1192 instance = new lifted1192();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // (table, database): records the update that drops the table and gives the database.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      // Any term other than a two-element tuple makes the strategy fail.
      return null;
    }
    // The list is [const339, table | constCons65], so the table always sits second and constCons65
    // serves as the list's tail.
    IStrategoTerm update = termFactory.makeListCons(editor_2.const339,
        termFactory.makeListCons(term.getSubterm(0), editor_2.constCons65));
    return execute$Update_0_1.instance.invoke(context, term.getSubterm(1), update);
  }
}
