package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter step of the mmt2sql_0_1_fragment_2 rule that makes a root type a subtype: keeps an
 * attribute of the type y_507 that is stored as a column of the type's own table, i.e. whose
 * m3$Component2schema_0_2 pair (model v_687, type y_507) has a column definition other than
 * const4. Gives the attribute itself; fails otherwise.
 */
final class lifted965 extends Strategy
{
  TermReference v_687;
  TermReference y_507;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm att = term;
    if (v_687.value == null || y_507.value == null)
      return null;
    term = m3$Component2schema_0_2.instance.invoke(context, term, v_687.value, y_507.value);
    if (term == null)
      return null;
    term = fst_0_0.instance.invoke(context, term);
    if (term == null || term == editor_2.const4 || term.match(editor_2.const4))
      return null;
    return att;
  }
}
