package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1172 extends Strategy 
{ 
  Strategy m_589;
  TermReference l_589;

  /**
   * Runs w (m_589) on the term l_589 and puts its result in front of the current list of
   * candidates; fails when w fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    if(candidates == null)
    {
      return null;
    }
    term = m_589.invoke(context, l_589.value);
    if(term == null)
    {
      return null;
    }
    term = termFactory.makeListCons(term, candidates);
    return term;
  }
}
