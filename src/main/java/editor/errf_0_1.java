/*
 * Hands the current term and msg to err_0_1 for the report, then fails on every input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * Reports the message with the offending term, then fails.
 */
@SuppressWarnings("all")
public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg)
  {
    context.push("errf_0_1");
    term = err_0_1.instance.invoke(context, term, msg);
    // The frame is popped as a failure whatever err_0_1 returned, so null comes back even after a
    // successful report.
    context.popOnFailure();
    return null;
  }
}
