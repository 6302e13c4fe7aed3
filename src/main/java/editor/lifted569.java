package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted569 extends Strategy
{
  public static final lifted569 instance = new lifted569();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    // The condition that selects the objects of one type: const57 + type name + "'", e.g.
    // type = 'Person'; get$Sub$Type$Query_0_1 joins the conditions of a type and its sub types
    // with const58.
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, current);
    if (name == null) {
      return null;
    }
    return concat_strings_0_0.instance.invoke(context,
        termFactory.makeListCons(editor_2.const57, termFactory.makeListCons(name, editor_2.constCons9)));
  }
}
