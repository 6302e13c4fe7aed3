package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted757 extends Strategy
{
  TermReference h_342;
  TermReference u_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Keeps a declaration whose attributes an object of the type h_342 has: the type itself and its
    // super types in the model u_684.
    if (h_342.value == null || u_684.value == null) {
      return null;
    }
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, current);
    if (name == null) {
      return null;
    }
    if (is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(name, h_342.value), u_684.value) == null) {
      return null;
    }
    return current;
  }
}
