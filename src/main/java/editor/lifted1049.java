package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1049 extends Strategy 
{ 
  TermReference m_546;
  TermReference n_546;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds with the element when it adds back what the removal at m_546 removed (n_546).
    term = adds$Removal_0_2.instance.invoke(context, term, m_546.value, n_546.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
