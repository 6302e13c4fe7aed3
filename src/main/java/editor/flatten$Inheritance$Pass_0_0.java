package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class flatten$Inheritance$Pass_0_0 extends Strategy 
{ 

  public static flatten$Inheritance$Pass_0_0 instance = new flatten$Inheritance$Pass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("flattenInheritancePass_0_0");
    // The input model is bound to a reference before the closure is built, so lifted837 can
    // read it through y_394.
    TermReference model = new TermReference();
    if (model.value == null) {
      model.value = term;
    } else if (model.value != term && !model.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    lifted837 flattenType = new lifted837();
    flattenType.y_394 = model;
    // The whole result of $M$M with that closure is the result of this pass.
    term = $M$M_1_0.instance.invoke(context, term, flattenType);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
