package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted772 extends Strategy
{
  public static final lifted772 instance = new lifted772();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // An Att with MinCard(1), MaxCard(1) that carries the const176 annotation: the key attribute
    // the conveyor resolves values against (the same test as lifted784 and lifted798).
    return lifted784.instance.invoke(context, current);
  }
}
