package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted807 extends Strategy
{
  TermReference l_360;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The migration failure reporter: logs the failed term at critical level with const174 and
    // exits (the same body as LogCriticalAndExitThird, which does the work).
    LogCriticalAndExitThird reporter = new LogCriticalAndExitThird();
    reporter.message = l_360;
    return reporter.invoke(context, current);
  }
}
