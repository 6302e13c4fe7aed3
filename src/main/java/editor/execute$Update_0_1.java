/*
 * Executes one update by handing the database term and the update to cache$Update_0_1 and
 * returning its result, or by popping the frame as a failure and returning null when that call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Update_0_1 extends Strategy 
{ 
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    context.push("executeUpdate_0_1");
    term = cache$Update_0_1.instance.invoke(context, term, update);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
