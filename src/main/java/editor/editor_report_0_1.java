/*
 * Prints a debug message built from a constant and the given message term, then returns its input
 * term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class editor_report_0_1 extends Strategy 
{ 
  public static editor_report_0_1 instance = new editor_report_0_1();

  /**
   * The message term is wrapped in a TermReference and stored in a lifted1199 instance. debug_1_0
   * receives that instance as its strategy argument, applied to the constant const4.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm messageTerm) {
    TermReference message = new TermReference(messageTerm);
    context.push("editor_report_0_1");
    IStrategoTerm original = null;
    original = term;
    // Build.
    term = editor_2.const4;
    lifted1199 l1199 = new lifted1199();
    l1199.n_614 = message;
    term = debug_1_0.instance.invoke(context, term, l1199);
    // Only a failing debug call makes this strategy fail; otherwise the original input is what the
    // caller gets back.
    if (term == null) 
    {

        context.popOnFailure();
        return null;
    }
    // Restore the input term.
    term = original;
    context.popOnSuccess();
    return term;
  }
}
