package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted493 extends Strategy
{
  public static final lifted493 instance = new lifted493();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The third field of ModelDatabase becomes None(): add$Object_0_1 then stores objects without
    // first recording their ids.
    return editor_2.constNone0;
  }
}
