package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.union_1_0;

/**
 * The combining step of make_set_1_0's fold: ([x], set of the rest) -> their union under the
 * equality m_686, so x is dropped when m_686 finds it equal to an element already in the set.
 */
final class lifted853 extends Strategy 
{ 
  Strategy m_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = union_1_0.instance.invoke(context, term, m_686);
    if (term == null) return null;
    return term;
  }
}
