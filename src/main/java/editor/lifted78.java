package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Binds the constructor of the current term, or fails if it differs from the one already bound.
 */
final class lifted78 extends Strategy
{  
  TermReference l_680;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[] {current});
    
    // The first call binds the constructor of the current term. Later calls succeed only if their
    // constructor equals the bound one, because the binding stays set.
    if (l_680.value == null) {
      l_680.value = constructor;
    } else if (l_680.value != constructor && !l_680.value.match(constructor)) {
      return null;
    }
    return current;
  }
}
