/*
 * Looks up the attributes of the input term with get$Atts_0_1, passing dt, and then runs
 * conveyor_1_1 over that result with the strategy s and the term a. A failure in either step fails
 * the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy 
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm a, IStrategoTerm dt)
  {
    context.push("attConveyor_1_2");
    term = get$Atts_0_1.instance.invoke(context, term, dt);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = conveyor_1_1.instance.invoke(context, term, s, a);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    {
      context.popOnSuccess();
      return term;
    }
  }
}
