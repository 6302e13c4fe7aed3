package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of the mmt2sql_0_1_fragment_2 rule that makes a root type a subtype: for one kept
 * attribute gives its (column definition, extras) pair inside type y_507,
 * m3$Component2schema_0_2 with the model v_687; lifted967 turns it into a statement.
 */
final class lifted966 extends Strategy
{
  TermReference v_687;
  TermReference y_507;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (v_687.value == null || y_507.value == null)
      return null;
    return m3$Component2schema_0_2.instance.invoke(context, term, v_687.value, y_507.value);
  }
}
