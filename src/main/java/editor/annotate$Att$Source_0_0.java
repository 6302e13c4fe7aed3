/*
 * Rebuilds MM and Type terms so that the third child of each Type is processed by
 * annotate$Att$Source_0_1 with the Type's name, while an MM term is handled by mapping this same
 * strategy over its single list child. The input is tested against guarded branches in order, and
 * the first branch that completes returns a new term with the same constructor. A branch that
 * fails restores result to the input before the next test. Any other term, or a failure inside
 * every branch, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public  class annotate$Att$Source_0_0 extends Strategy 
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0(); 

  @Override  
  public IStrategoTerm invoke(Context context, IStrategoTerm init_436) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm s0_436 = init_436;
    context.push("annotateAttSource_0_0"); 
    IStrategoTerm result = null;
    result = s0_436; 
    if(init_436.getTermType() == IStrategoTerm.APPL) {
      IStrategoConstructor cons = ((IStrategoAppl)init_436).getConstructor();
      // This is the recursive step: map_1_0 applies this strategy to every element of the child
      // list and fails if any element fails, so a single unmatched element makes this branch fail.
      if(cons == editor_2._consMM_1) {
        IStrategoTerm g_436 = null;
        g_436 = result.getSubterm(0);
        result = map_1_0.instance.invoke(context, g_436, instance);
        if(result != null) {
          result = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{result});
          context.popOnSuccess(); return result;
        }
      }
      result = s0_436;
    }
    if(init_436.getTermType() == IStrategoTerm.APPL) {
      IStrategoConstructor cons = ((IStrategoAppl)init_436).getConstructor();
      if(cons == editor_2._consType_3) {
        IStrategoTerm b_436 = null;
        IStrategoTerm c_436 = null; 
        IStrategoTerm d_436 = null;
        IStrategoTerm name_436 = result.getSubterm(0);
        if(name_436.getTermType() == IStrategoTerm.APPL) { 
          cons = ((IStrategoAppl)name_436).getConstructor();
          if(cons == editor_2._consName_1) {
            c_436 = name_436.getSubterm(0);
            b_436 = result.getSubterm(1);
            d_436 = result.getSubterm(2);
            // The string inside Name, not the Name term, is passed as the term argument. For
            // Type(Name(n), b, d) only d is transformed, giving Type(Name(n), b, d') with b reused
            // as it was.
            result = annotate$Att$Source_0_1.instance.invoke(context, d_436, c_436);
            if(result != null) {
              result = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{c_436}), b_436, result});              
              context.popOnSuccess(); return result;
            }
          }
        }
      }
      result = s0_436;
    }
    IStrategoTerm y_435 = null;
  
    if(init_436.getTermType() == IStrategoTerm.APPL) {
      IStrategoConstructor cons = ((IStrategoAppl)init_436).getConstructor();
      if(cons == editor_2._consMM_1) {
        y_435 = result.getSubterm(0); 
        result = map_1_0.instance.invoke(context, y_435, instance);
        if(result != null) {
          result = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{result});
          context.popOnSuccess(); return result;
        }
      }
      result = s0_436;
    } 
    IStrategoTerm t_435 = null;
    IStrategoTerm u_435 = null; 
    IStrategoTerm v_435 = null;
    if(init_436.getTermType() == IStrategoTerm.APPL) {
      IStrategoConstructor cons = ((IStrategoAppl)init_436).getConstructor();
      if(cons == editor_2._consType_3) {
        IStrategoTerm name_435 = result.getSubterm(0); 
        if(name_435.getTermType() == IStrategoTerm.APPL) { 
          cons = ((IStrategoAppl)name_435).getConstructor();
          if(cons == editor_2._consName_1) {
            u_435 = name_435.getSubterm(0); 
            t_435 = result.getSubterm(1); 
            v_435 = result.getSubterm(2); 
            result = annotate$Att$Source_0_1.instance.invoke(context, v_435, u_435);
            if(result != null) {
              result = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{u_435}), t_435, result});
              context.popOnSuccess(); return result;
            }
          }
        }
      }
    }
    // Reached when the input is not an APPL term, is neither MM nor Type, has a first child other
    // than Name(...), or when its child processing failed. The pushed frame is popped before
    // failure is signalled with null.
    context.popOnFailure(); return null;
  }
}
