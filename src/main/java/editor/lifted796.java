package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted796 extends Strategy
{  
  TermReference p_365;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Logs the p_365 value at critical level with const174, then exits with the current term, which
    // log passes on. Null results only if logging or exit fails.
    IStrategoTerm logged = log_0_3.instance.invoke(context, current, editor.editor_2.constCritical0, editor.editor_2.const174, p_365.value);
    if (logged != null) {
      return exit_0_0.instance.invoke(context, logged);
    }
    return null;
  }
}
