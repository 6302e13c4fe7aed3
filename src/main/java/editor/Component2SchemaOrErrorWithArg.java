package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Tries m3$Component2schema(|model, type). If that fails, errf runs with const258 on the
 * original input.
 */
final class Component2SchemaOrErrorWithArg extends Strategy 
{ 
  TermReference modelRef;
  TermReference typeRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm origin = null;

    // m3$Component2schema(|model, type) <+ errf(|msg)
    origin = term;
    term = (m3$Component2schema_0_2.instance).invoke(context, term, modelRef.value, typeRef.value); 
    if (term == null)
    {
      // The failed call left term null, so the saved input is restored before errf runs.
      term = origin;

      // errf
      term = (errf_0_1.instance).invoke(context, term, editor_2.const258); 
      if (term == null)
        return null;
    }

    return term; 
  }
}
