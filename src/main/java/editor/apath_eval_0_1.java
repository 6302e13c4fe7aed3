/*
 * Evaluates an APath term against the input term. The path's single child is normalised by
 * a_normalize_0_0 and then passed to eval_0_1 together with the input term, and the result of
 * eval_0_1 is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm init_572, IStrategoTerm s0_r_690) 
  {
    IStrategoTerm s0_572 = init_572;
    context.push("apath_eval_0_1"); 
    IStrategoTerm result = null;
    {
      IStrategoTerm r_570 = null;
      IStrategoTerm u_570 = null;
      r_570 = s0_572;
      // The path argument, not the input, is matched here; the input is kept in r_570 for
      // evaluation.
      result = s0_r_690;
      
      // Only an APPL term with the APath constructor passes; any other path term skips this block
      // without calling either helper.
      if(result.getTermType() == IStrategoTerm.APPL) { 
        IStrategoConstructor cons = ((IStrategoAppl)result).getConstructor();
        if(cons == editor_2._consAPath_1) {
          u_570 = result.getSubterm(0);
          result = u_570;
          result = a_normalize_0_0.instance.invoke(context, result);
          if(result != null) {
            result = eval_0_1.instance.invoke(context, result, r_570);
            if(result != null) {
              context.popOnSuccess(); return result;
            }
          }
        }
      }
      
      r_570 = s0_572;
      result = s0_r_690;
      
      if(result.getTermType() == IStrategoTerm.APPL) { 
        IStrategoConstructor cons = ((IStrategoAppl)result).getConstructor();
        if(cons == editor_2._consAPath_1) {
          u_570 = result.getSubterm(0);
          result = u_570;
          result = a_normalize_0_0.instance.invoke(context, result);
          if(result != null) {
            result = eval_0_1.instance.invoke(context, result, r_570);
            if(result != null) {
              context.popOnSuccess(); return result;
            }
          }
        }
      }
    }
    // Reached when the path is not an APath term, or when normalisation or evaluation returns
    // null; the frame pushed at entry is popped first.
    context.popOnFailure(); return null;
  }
}
