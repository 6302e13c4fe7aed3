package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.log_0_3;

public class impossible_migration_0_1 extends Strategy
{
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm reason)
  {
    context.push("impossible_migration_0_1");
    // The data cannot follow this change by itself: the reason is reported as a warning and the
    // store is left as it is (the data, which may hold connection data, is not printed).
    IStrategoTerm store = term;
    term = log_0_3.instance.invoke(context, reason, editor_2.constWarning0, editor_2.const199, reason);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return store;
  }
}
