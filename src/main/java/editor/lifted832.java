package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted832 extends Strategy
{
  TermReference c_391;

  TermReference d_391;

  TermReference w_390;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // One value (an SQL literal) of the plural attribute w_390 as a row of its connection table:
    // (owner id, value, position). The owner id c_391 of type d_391 is rendered as
    // generate$Singular$Sql_1_4 renders an object's id; the position is the next index, counted
    // from the reset$Index_0_0 before the rows.
    IStrategoTerm value = term;
    if (c_391.value == null || d_391.value == null) {
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{c_391.value, termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{d_391.value})});
    IStrategoTerm owner = value$To$String_0_0.instance.invoke(context, term);
    if (owner == null) {
      return null;
    }
    term = get$Index_0_0.instance.invoke(context, value);
    if (term == null) {
      return null;
    }
    IStrategoTerm position = int_to_string_0_0.instance.invoke(context, term);
    if (position == null) {
      return null;
    }
    term = termFactory.makeListCons(owner, termFactory.makeListCons(value,
        termFactory.makeListCons(position, editor_2.constNil0)));
    return make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
  }
}
