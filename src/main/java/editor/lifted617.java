package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Gives object in place of the stored object with the same id; other objects stay. */
final class lifted617 extends Strategy
{
  TermReference object;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, current);
    IStrategoTerm newId = get$Object$Id_0_0.instance.invoke(context, object.value);
    if (id != null && newId != null && (id == newId || id.match(newId))) {
      return object.value;
    }
    return current;
  }
}
