/*
 * Negates adds$Removal_0_2 over the two captured terms, so it works as a filter that keeps only
 * the elements that do not add back the removal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1050 extends Strategy 
{ 
  TermReference m_546;
  TermReference n_546;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds with the element unchanged only if adds$Removal fails on it.
    IStrategoTerm input = term;
    term = adds$Removal_0_2.instance.invoke(context, term, m_546.value, n_546.value);
    if(term == null)
    {
      term = input;
      return term;
    }
    // When adds$Removal succeeds, the element is rejected and that result is discarded.
    return null;
  }
}
