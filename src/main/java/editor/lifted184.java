package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted184 extends Strategy
{
  TermReference b_681;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // current is the object list of the bundle on$Bundle_1_1 picked; add$Object_0_1 puts the
    // object b_681 in front of it.
    if (b_681.value == null) {
      return null;
    }
    return add$Object_0_1.instance.invoke(context, current, b_681.value);
  }
}
