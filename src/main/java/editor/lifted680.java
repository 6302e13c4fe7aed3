package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted680 extends Strategy
{
  public static final lifted680 instance = new lifted680();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A row [column, type, ...] of the table's columns: keeps the attribute columns, whose names
    // hold const89 ("_name", "Person_address"), and gives the column name. The fixed columns
    // const86 and const87 are not attributes.
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
      return null;
    }
    IStrategoTerm column = ((IStrategoList) term).head();
    if (column.match(editor_2.const86) || column.match(editor_2.const87)) {
      return null;
    }
    term = split_before_0_0.instance.invoke(context, context.getFactory().makeTuple(new IStrategoTerm[]{column, editor_2.const89}));
    if (term == null) {
      return null;
    }
    return column;
  }
}
