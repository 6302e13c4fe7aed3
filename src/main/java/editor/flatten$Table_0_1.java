/*
 * Flattens a whole table. The table name is queried against the database and the rows are filtered
 * by lifted680. When no rows remain, the database returned by the query is updated with a list of
 * const88 and the name. Otherwise it is passed with the remaining rows to conveyor_1_1, where
 * lifted682 reads the name through z_309. The resulting term and the table name go to
 * fill$Type$Super$Map_0_1, whose result is returned, and any step returning null fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Table_0_1 extends Strategy 
{ 

  public static flatten$Table_0_1 instance = new flatten$Table_0_1();

  /**
   * term is the table name, and database is queried and then replaced by the state each step
   * returns.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm database) {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenTable_0_1");
    IStrategoTerm rows = null;
    IStrategoTerm queriedDatabase = null;
    TermReference tableName = new TermReference();
    if (tableName.value == null) {
      tableName.value = term;
    } else if (tableName.value != term && !tableName.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = database;
    if (tableName.value != null) {
      // The query list has the same shape as in flatten$Ref$Table_0_1: const85, then the name,
      // then constCons13.
      term = termFactory.makeListCons(editor_2.const85,
          termFactory.makeListCons(tableName.value, editor_2.constCons13));
      term = execute$Query$Flushed_0_1.instance.invoke(context, database, term);
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        rows = term.getSubterm(0);
        queriedDatabase = term.getSubterm(1);
        term = filter_1_0.instance.invoke(context, rows, lifted680.instance);
        if (term != null) {
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) {
            // nothing left to flatten
            term = termFactory.makeListCons(editor_2.const88,
                termFactory.makeListCons(tableName.value, editor_2.constCons13));
            term = execute$Update_0_1.instance.invoke(context, queriedDatabase, term);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          } else {
            // The name is shared by reference so that lifted682 can read it while conveyor_1_1
            // works through the rows.
            lifted682 flattenRow = new lifted682();
            flattenRow.z_309 = tableName;
            term = conveyor_1_1.instance.invoke(context, term, flattenRow, queriedDatabase);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
          term = fill$Type$Super$Map_0_1.instance.invoke(context, term, tableName.value);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
