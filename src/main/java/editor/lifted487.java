package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted487 extends Strategy
{
  public static final lifted487 instance = new lifted487();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The third field of ModelDatabase becomes None(): add$Object_0_1 then stores objects without
    // first recording their ids.
    return editor_2.constNone0;
  }
}
