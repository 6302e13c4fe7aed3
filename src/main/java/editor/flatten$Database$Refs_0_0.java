/*
 * Runs the same constCons19 query as the object flattening, but filters the rows by lifted683. The
 * filtered rows go with lifted685 and the queried database to conveyor_1_1, whose result is
 * returned; any null result fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Refs_0_0 extends Strategy 
{ 

  public static flatten$Database$Refs_0_0 instance = new flatten$Database$Refs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("flattenDatabaseRefs_0_0");
    IStrategoTerm rows = null;
    IStrategoTerm queriedDatabase = null;
    IStrategoTerm database = null;
    database = term;
    term = execute$Query$Flushed_0_1.instance.invoke(context, database, editor_2.constCons19);
    // the query yields a (rows, database) tuple
    if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      rows = term.getSubterm(0);
      queriedDatabase = term.getSubterm(1);
      // filter_1_0 keeps lifted683's results for the rows it succeeds on and drops the rest, so an
      // empty list can reach conveyor_1_1.
      term = filter_1_0.instance.invoke(context, rows, lifted683.instance);
      if (term != null) {
        term = conveyor_1_1.instance.invoke(context, term, lifted685.instance, queriedDatabase);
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
