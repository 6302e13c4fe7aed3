package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The uncached instance check behind instanceof_0_2's cache: succeeds with the key pair
 * (type name, supertype name) when the supertype is a supertype of the named type in the model
 * m_684 (instanceof$Non$Optimized_0_1).
 */
final class lifted746 extends Strategy 
{ 
  TermReference m_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (m_684.value == null) return null;
    term = instanceof$Non$Optimized_0_1.instance.invoke(context, term, m_684.value);
    if (term == null) return null;
    return term;
  }
}
