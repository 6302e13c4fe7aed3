/*
 * Runs a list of updates by passing them to conveyor_1_1 with coneyor$Based$Update_0_0 as the
 * strategy argument and the database as a term argument. The identical call is attempted up to
 * five times on the same input. The first non-null result is returned, and if all five fail the
 * frame is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates)
  {
    context.push("executeUpdates_0_1");
    IStrategoTerm input1 = term;
    // Note the argument order: the updates are the current term, and the database is passed as a
    // term argument.
    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
    if (term == null) {
      term = input1;
      IStrategoTerm input2 = term;
      term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
      if (term == null) {
        term = input2;
        IStrategoTerm input3 = term;
        term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
        if (term == null) {
          term = input3;
          IStrategoTerm input4 = term;
          term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
          if (term == null) {
            term = input4;
            term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
