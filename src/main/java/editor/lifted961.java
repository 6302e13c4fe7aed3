package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of the mmt2sql_0_1 rule for the addition of a subtype: for one attribute of the added
 * type n_514 gives the pair (column definition, extra statements) of m3$Component2schema_0_2
 * with the model v_687 and the added type. Fails when that fails or a reference is unbound.
 */
final class lifted961 extends Strategy
{
  TermReference v_687;
  TermReference n_514;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (v_687.value == null || n_514.value == null)
      return null;
    return m3$Component2schema_0_2.instance.invoke(context, term, v_687.value, n_514.value);
  }
}
