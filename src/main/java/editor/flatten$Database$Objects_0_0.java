/*
 * Queries the database with the fixed list constCons19 through the flushed query and keeps the
 * rows for which lifted677 succeeds. Those rows, lifted679 and the database returned by the query
 * go to conveyor_1_1, whose result is returned. A null result, or a query result that is not a
 * two-element tuple, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Objects_0_0 extends Strategy 
{ 

  public static flatten$Database$Objects_0_0 instance = new flatten$Database$Objects_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("flattenDatabaseObjects_0_0");
    IStrategoTerm rows = null;
    IStrategoTerm queriedDatabase = null;
    IStrategoTerm database = null;
    database = term;
    term = execute$Query$Flushed_0_1.instance.invoke(context, database, editor_2.constCons19);
    // the query yields a (rows, database) tuple
    if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      rows = term.getSubterm(0);
      queriedDatabase = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context, rows, lifted677.instance);
      if (term != null) {
        // The database from the query tuple is passed on, not the input one.
        term = conveyor_1_1.instance.invoke(context, term, lifted679.instance, queriedDatabase);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
