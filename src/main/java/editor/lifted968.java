package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of the mmt2sql_0_1_fragment_2 rule that makes a root type a subtype: the column name
 * of one kept attribute, col$Name_0_1 with the model v_687.
 */
final class lifted968 extends Strategy
{
  TermReference v_687;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (v_687.value == null)
      return null;
    return col$Name_0_1.instance.invoke(context, term, v_687.value);
  }
}
