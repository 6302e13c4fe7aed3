package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1024 extends Strategy
{
  public static final lifted1024 instance = new lifted1024();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The debug prefix for a duplicate object, as in lifted1018 and lifted1030.
    return editor_2.const386;
  }
}
