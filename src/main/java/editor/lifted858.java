package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Accepts an annotation whose constructor is the one in q_686 (bound by get_anno_0_1 to the
 * wanted annotation name) and returns it; any other annotation fails.
 */
final class lifted858 extends Strategy
{  
  TermReference q_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[] {current});
    if (q_686.value == null) {
      q_686.value = constructor;
    } else if (q_686.value != constructor && !q_686.value.match(constructor)) {
      return null;
    }
    return current;
  }
}
