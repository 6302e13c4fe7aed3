/*
 * Runs one update for a single column of a table. The column name is split before const89, and the
 * part after the split goes through remove$Underscore to give a suffix. A statement is then
 * assembled as a list of fixed pieces around the suffix, the column and the table name, and
 * execute$Update runs it on the database argument. The update's result is returned, and a failure
 * at any step makes the strategy return null after popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.split_before_0_0;

public class flatten$Column_0_2 extends Strategy 
{ 

  public static flatten$Column_0_2 instance = new flatten$Column_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm database, IStrategoTerm tableName) {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenColumn_0_2");
    IStrategoTerm columnSuffix = null;
    IStrategoTerm column = null;
    column = term;
    // split_before works on a (string, separator) pair, and snd then keeps the second half of the
    // pair it yields.
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const89});
    term = split_before_0_0.instance.invoke(context, term);
    if (term != null) {
      term = snd_0_0.instance.invoke(context, term);
      if (term != null) {
        term = remove$Underscore_0_0.instance.invoke(context, term);
        if (term != null) {
          columnSuffix = term;
          term =
              termFactory.makeListCons(editor_2.const95,
                  termFactory.makeListCons(editor_2.const94,
                  termFactory.makeListCons(columnSuffix,
                  termFactory.makeListCons(editor_2.const93,
                  termFactory.makeListCons(column,
                  termFactory.makeListCons(editor_2.const92,
                  termFactory.makeListCons(tableName,
                  termFactory.makeListCons(editor_2.const53,
                  termFactory.makeListCons(editor_2.const91,
                  termFactory.makeListCons(column, editor_2.constCons20))))))))));
          // The update runs against the database parameter, while term only carries the assembled
          // statement.
          term = execute$Update_0_1.instance.invoke(context, database, term);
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
