package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The names of the attributes an object T(id, [name(value), ...]) holds, in order and with
 * repeats: the constructor of each element of its second child. Fails when the object has no list
 * as second child.
 */
public class get$Object$Att$Names_0_0 extends Strategy
{
  public static get$Object$Att$Names_0_0 instance = new get$Object$Att$Names_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectAttNames_0_0");
    term = get_second_child_0_0.instance.invoke(context, term);
    if (term != null && term.getTermType() == IStrategoTerm.LIST) {
      term = map_1_0.instance.invoke(context, term, get_constructor_0_0.instance);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
