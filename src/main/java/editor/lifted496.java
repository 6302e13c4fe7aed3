package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted496 extends Strategy
{
  public static final lifted496 instance = new lifted496();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The third field of ModelDatabase becomes None(): add$Object_0_1 then stores objects without
    // first recording their ids.
    return editor_2.constNone0;
  }
}
