/*
 * Evaluates the path argument against the input with apath_eval_0_1, then calls
 * transform$At$Each_1_1 with the original input, the strategy argument and the evaluation result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm init_551, Strategy init_p_551, IStrategoTerm init_m_551) 
  {
    IStrategoTerm s0_551 = init_551;
    Strategy s0_p_551 = init_p_551;
    IStrategoTerm s0_m_551 = init_m_551;
    context.push("atLocator_1_1"); 
    IStrategoTerm result = null;
    {
      IStrategoTerm n_551 = null;
      n_551 = s0_551;
      result = s0_551;
      result = apath_eval_0_1.instance.invoke(context, result, s0_m_551);
      // If evaluation fails, errf_0_1 reports the path with editor_2.const398 and the call fails.
      if(result == null) {
        // the path could not be evaluated
        result = s0_m_551;
        result = errf_0_1.instance.invoke(context, result, editor_2.const398);
        if(result == null) { context.popOnFailure(); return null; }
      }
      // n_551 keeps the unchanged input because result has been replaced by the evaluation output;
      // the call fails if transform$At$Each_1_1 returns null.
      result = transform$At$Each_1_1.instance.invoke(context, n_551, s0_p_551, result);
      if(result == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess(); return result;
  }
}
