/*
 * Finds the location of a path's parent. remove$Last$Step_0_0 drops the final step, and
 * get$Location_0_1 resolves the shortened path against the input term. If the first try fails,
 * both steps run once more from the saved input, and a second failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) 
  { 
    context.push("getParentLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm locationInput = null;
    locationInput = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    // The || short-circuits, so the lookup runs only when removing the last step succeeded.
    if (term == null || (term = get$Location_0_1.instance.invoke(context, locationInput, term)) == null) 
    { term = input;
      IStrategoTerm secondLocationInput = null;
      secondLocationInput = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if (term == null) { context.popOnFailure(); return null; }
      term = get$Location_0_1.instance.invoke(context, secondLocationInput, term);
      if (term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
