/*
 * Tries m3$Component2schema with both the modelRef and typeRef values. If the conversion fails,
 * the original term is restored and errf with editor_2.const258 produces the result instead, or
 * null if that fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ComponentSchemaWithArgOrError extends Strategy 
{ 
TermReference modelRef;
TermReference typeRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original = term;
    
    term = m3$Component2schema_0_2.instance.invoke(context, term, modelRef.value, typeRef.value);
    if(term != null)
    {
      return term;
    }
    term = original;
    
    term = errf_0_1.instance.invoke(context, term, editor_2.const258);
    if(term != null)
    {
      return term;
    }
    
    return null;
  }
}
