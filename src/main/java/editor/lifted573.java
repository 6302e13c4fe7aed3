package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted573 extends Strategy
{
  TermReference w_263;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // rename$Type_0_2 could not name the type: log the term at critical level with const63, then
    // exit with the log result.
    IStrategoTerm logged = log_0_3.instance.invoke(context, current, editor_2.constCritical0, editor_2.const63, w_263.value);
    if (logged == null) {
      return null;
    }
    return exit_0_0.instance.invoke(context, logged);
  }
}
