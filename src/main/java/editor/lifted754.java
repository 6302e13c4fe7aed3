package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted754 extends Strategy
{
  TermReference q_684;
  TermReference x_340;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Keeps a declaration of the model q_684 that is a sub type (direct or further down) of the type
    // x_340; the type itself is left out, its callers put it in front.
    if (q_684.value == null || x_340.value == null) {
      return null;
    }
    IStrategoTerm superName = type$Name_0_0.instance.invoke(context, x_340.value);
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, current);
    if (superName == null || name == null || superName == name || superName.match(name)) {
      return null;
    }
    if (is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(superName, current), q_684.value) == null) {
      return null;
    }
    return current;
  }
}
