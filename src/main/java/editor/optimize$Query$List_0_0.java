package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Gives the list of queries or updates to run as it is, in the order given: no statements are
 * merged, so each query keeps its own result for the callers that read results back. Fails on a
 * term that is not a list.
 */
public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("optimizeQueryList_0_0");
    if (term.getTermType() != IStrategoTerm.LIST) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
