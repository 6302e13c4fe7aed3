package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Tries m3$Component2schema(|component). If that fails, errf runs with const245, and the strategy
 * fails only if errf also fails.
 */
final class Component2SchemaOrError extends Strategy 
{ 
  TermReference componentRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm origin = null;

    // m3$Component2schema(|component) <+ errf(|msg)
    origin = term;
    term = (m3$Component2schema_0_1.instance).invoke(context, term, componentRef.value); 
    if (term == null)
    {
      // The failed call left term null, so errf must receive the saved input.
      term = origin;

      // errf
      term = (errf_0_1.instance).invoke(context, term, editor_2.const245); 
      if (term == null)
        return null;
    }

    return term; 
  }
}
