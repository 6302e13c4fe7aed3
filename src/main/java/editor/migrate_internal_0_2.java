/*
 * Calls migrate_0_2 with u_688 as the term to migrate, this strategy's own input as the first term
 * argument and v_688 as the second. If that fails, the identical call is made once more from the
 * saved input, and failure of both fails this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm u_688, IStrategoTerm v_688)
  {
    context.push("migrate_internal_0_2");
    IStrategoTerm topTerm = current;
    current = migrate_0_2.instance.invoke(context, u_688, current, v_688);
    if(current == null)
    {
      current = topTerm;
      current = migrate_0_2.instance.invoke(context, u_688, current, v_688);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return current;
  }
}
