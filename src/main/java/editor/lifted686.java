package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted686 extends Strategy
{
  TermReference u_311;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Logs the reference table u_311 that cannot be flattened at critical level with const101, then
    // exits with the current term, which log passes on. Null results only if logging or exit fails.
    IStrategoTerm logged = log_0_3.instance.invoke(context, current, editor_2.constCritical0, editor_2.const101, u_311.value);
    if (logged != null) {
      return exit_0_0.instance.invoke(context, logged);
    }
    return null;
  }
}
