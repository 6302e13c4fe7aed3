/*
 * Applies strategy s to argument and, when that succeeds and the input term is a list, returns the
 * list with the result consed onto its front; otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm argument)
  { final ITermFactory termFactory = context.getFactory();

    context.push("addResultToList_1_1");
    IStrategoTerm list = null;
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    list = term;
    original = term;
    // s runs on argument, not on the input. The input stays in list so it can be extended once s
    // has replaced term.
    term = s.invoke(context, argument);
    if (term != null) {
      result = term;
      term = original;
      IStrategoList tail = Term.checkListTail(list);
      if (tail != null) {
        // Example: input [a, b] and a result r from s give [r, a, b].
        term = termFactory.makeListCons(result, tail);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
