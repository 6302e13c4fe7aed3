/*
 * Runs a single query by wrapping it in a one-element list, passing that list to
 * execute$Queries_0_1 with the input database, and applying fst_0_0 to the result. The same call
 * is tried up to five times on the same input. The first attempt that returns a non-null term ends
 * the sequence, and only when all five fail does the strategy pop its frame as a failure and
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("executeQuery_0_1");
    IStrategoTerm input1 = term;
    IStrategoTerm database1 = term;
    // makeListCons(query, Nil) builds [query]; each attempt rebuilds this list from the same query
    // term.
    term = termFactory.makeListCons(query, editor_2.constNil0);
    // The database goes in as the current term and the list as the strategy argument.
    term = execute$Queries_0_1.instance.invoke(context, database1, term);
    if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
      term = input1;
      IStrategoTerm input2 = term;
      IStrategoTerm database2 = term;
      term = termFactory.makeListCons(query, editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, database2, term);
      if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
        term = input2;
        IStrategoTerm input3 = term;
        IStrategoTerm database3 = term;
        term = termFactory.makeListCons(query, editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, database3, term);
        if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
          term = input3;
          IStrategoTerm input4 = term;
          IStrategoTerm database4 = term;
          term = termFactory.makeListCons(query, editor_2.constNil0);
          term = execute$Queries_0_1.instance.invoke(context, database4, term);
          if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
            term = input4;
            IStrategoTerm database5 = term;
            term = termFactory.makeListCons(query, editor_2.constNil0);
            term = execute$Queries_0_1.instance.invoke(context, database5, term);
            // Fifth and last attempt; its failure fails the strategy.
            if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
