package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

/**
 * One step of object$Conveyor_4_4: gets (object, store), runs the conveyor's strategy on it, which
 * gives (object', store'), and writes object' into store' in place of the object with its id:
 * through update$Object_1_1 in a database, through on$Type_1_2 with lifted617 in memory.
 */
final class lifted616 extends Strategy
{
  Strategy s;
  TermReference type;
  TermReference model;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = s.invoke(context, current);
    if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm object = result.getSubterm(0);
    IStrategoTerm store = result.getSubterm(1);
    if (is$Model$Database_0_0.instance.invoke(context, store) != null) {
      return update$Object_1_1.instance.invoke(context, store, _Id.instance, object);
    }
    lifted617 replace = new lifted617();
    replace.object = new TermReference(object);
    return on$Type_1_2.instance.invoke(context, store, replace, type.value, model.value);
  }
}
