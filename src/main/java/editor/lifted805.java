package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted805 extends Strategy
{
  TermReference w_361;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The migration failure reporter: logs the failed term at critical level with const174 and
    // exits (the same body as LogCriticalAndExitSecond, which does the work).
    LogCriticalAndExitSecond reporter = new LogCriticalAndExitSecond();
    reporter.message = w_361;
    return reporter.invoke(context, current);
  }
}
