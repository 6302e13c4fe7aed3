package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

final class lifted683 extends Strategy
{
  public static final lifted683 instance = new lifted683();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A row [table] of the table list: keeps the reference tables, whose names split on
    // constCons21 into exactly three parts (Owner_att_Type), and gives the table name.
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
      return null;
    }
    IStrategoTerm table = ((IStrategoList) term).head();
    term = string_tokenize_0_1.instance.invoke(context, table, editor_2.constCons21);
    if (term == null || term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() != 3) {
      return null;
    }
    return table;
  }
}
