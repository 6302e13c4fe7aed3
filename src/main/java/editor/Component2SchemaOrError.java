package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Tries m3$Component2schema(|model). If that fails, errf reports the input with const245 and the
 * strategy fails.
 */
final class Component2SchemaOrError extends Strategy 
{ 
  TermReference modelRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm origin = null;

    // m3$Component2schema(|model) <+ errf(|msg)
    origin = term;
    term = (m3$Component2schema_0_1.instance).invoke(context, term, modelRef.value); 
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
