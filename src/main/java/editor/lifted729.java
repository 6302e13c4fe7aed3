package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure reporter of get$Location_0_1: logs the path in f_321 at critical level with const120,
 * then exits with the current term, which log passes on. Null results only if logging or exit
 * fails.
 */
final class lifted729 extends Strategy
{
  TermReference f_321;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm logged = log_0_3.instance.invoke(context, current, editor_2.constCritical0, editor_2.const120, f_321.value);
    if (logged != null) {
      return exit_0_0.instance.invoke(context, logged);
    }
    return null;
  }
}
