/*
 * Finds the top of a type's super type chain in the model by recursing through each super type,
 * returning the input itself when the first step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 

  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("getUltimateSuperType_0_1");
    IStrategoTerm original = term;
    // follow the super type chain; the type without a super type is the result
    term = type$Super_0_0.instance.invoke(context, term);
    // get$Type_0_1 is applied to the model with the super type as its argument; any failure along
    // the way makes the current type the answer.
    if(term == null || (term = get$Type_0_1.instance.invoke(context, model, term)) == null
        || (term = invoke(context, term, model)) == null)
    {
      term = original;
    }
    context.popOnSuccess();
    return term;
  }

}
