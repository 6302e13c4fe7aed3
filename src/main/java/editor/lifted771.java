package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted771 extends Strategy
{
  TermReference h_378;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The migration failure reporter: logs the failed term at critical level with const174 and
    // exits (the same body as LogCriticalAndExitFirst, which does the work).
    LogCriticalAndExitFirst reporter = new LogCriticalAndExitFirst();
    reporter.message = h_378;
    return reporter.invoke(context, current);
  }
}
