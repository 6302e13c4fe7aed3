/*
 * Converts the input component to a schema with m3$Component2schema using the model bound in
 * modelRef. If that fails, it passes the original term to errf with editor_2.const245 and returns
 * that result instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ComponentSchemaOrError extends Strategy 
{ 
TermReference modelRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original = term;
    
    term = m3$Component2schema_0_1.instance.invoke(context, term, modelRef.value);
    if(term != null)
    {
      return term;
    }
    term = original;
    
    term = errf_0_1.instance.invoke(context, term, editor_2.const245);
    if(term != null)
    {
      return term;
    }
    
    return null;
  }
}
