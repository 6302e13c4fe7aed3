/*
 * Runs a topdown traversal over the input with lifted866, whose instance holds the second argument
 * by reference. If that traversal fails anywhere, it starts again from the original input with
 * lifted867. The result is the first traversal that succeeds, and the strategy fails if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public  class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm init_366, IStrategoTerm init_y_686) 
  {
    IStrategoTerm s0_366 = init_366;
    TermReference s0_y_686 = new TermReference(init_y_686);
    context.push("annotate_identifier_0_1"); 
    IStrategoTerm result = null;
    result = s0_366; 
    lifted866 l_866 = new lifted866(); 
    l_866.y_686 = s0_y_686; 
    result = topdown_1_0.instance.invoke(context, result, l_866);
    if(result != null) { context.popOnSuccess(); return result; }
    result = s0_366; 
    lifted867 l_867 = new lifted867(); 
    l_867.y_686 = s0_y_686; 
    result = topdown_1_0.instance.invoke(context, result, l_867);
    if(result != null) { context.popOnSuccess(); return result; }
    context.popOnFailure(); return null;
  }
}
