package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted779 extends Strategy
{
  TermReference w_376;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The migration failure reporter: logs the failed term at critical level with const174 and
    // exits (the same body as LogCriticalAndExitFirst, which does the work).
    LogCriticalAndExitFirst reporter = new LogCriticalAndExitFirst();
    reporter.message = w_376;
    return reporter.invoke(context, current);
  }
}
