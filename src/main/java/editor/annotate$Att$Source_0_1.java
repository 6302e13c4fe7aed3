/*
 * Walks a list recursively. Each head goes to $Att_3_0 with two identity strategies and a
 * PrependSourceTypeName helper that holds the second argument by reference. The list is then
 * rebuilt from the transformed head and the recursively processed tail, and the rebuilt cons cell
 * gets the input list's annotations back. An empty list becomes editor_2.constNil0, and a non-list
 * input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public  class annotate$Att$Source_0_1 extends Strategy 
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm init_687, IStrategoTerm init_d_687) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm s0_687 = init_687;
    // The second argument is wrapped in a TermReference so the helper objects can read it through
    // sourceTypeRef; the recursive calls pass its current value on.
    TermReference s0_d_687 = new TermReference(init_d_687);
    context.push("annotateAttSource_0_1"); 
    IStrategoTerm result = null;
    result = s0_687;
    
    if(result.getTermType() == IStrategoTerm.LIST && ((IStrategoList)result).isEmpty()) {
      result = editor_2.constNil0;
      context.popOnSuccess(); return result;
    }
    
    IStrategoTerm t_436 = null;
    IStrategoTerm u_436 = null; 
    IStrategoTerm v_436 = null; 
    IStrategoTerm w_436 = null; 
    IStrategoTerm x_436 = null;
    if(result.getTermType() == IStrategoTerm.LIST) {
      if(!((IStrategoList)result).isEmpty()) {
        t_436 = ((IStrategoList)result).head(); 
        u_436 = ((IStrategoList)result).tail(); 
        // The input list's annotations are saved here and put back on the new cons cell below.
        x_436 = result.getAnnotations(); 
        result = t_436;
        PrependSourceTypeName l_909 = new PrependSourceTypeName(); 
        l_909.sourceTypeRef = s0_d_687; 
        result = $Att_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, l_909);
        if(result != null) {
          v_436 = result;
          // recurse on the tail of the list
          result = invoke(context, u_436, s0_d_687.value);
          if(result != null) {
            w_436 = result; 
            // checkListTail yields null if the recursive result is not a list, which sends control
            // on to the second attempt.
            IStrategoList l_996 = Term.checkListTail(w_436);
            if(l_996 != null) {
              result = factory.makeListCons(v_436, l_996); 
              result = factory.annotateTerm(result, Term.checkListAnnos(factory, x_436));
              context.popOnSuccess(); return result;
            }
          }
        }
      }
    } 
    // Reached only when the first attempt failed. It retries the same shape with PrependSourceTypeNameAlt in
    // place of PrependSourceTypeName.
    result = s0_687;
    if(result.getTermType() == IStrategoTerm.LIST && ((IStrategoList)result).isEmpty()) {
      result = editor_2.constNil0;
      context.popOnSuccess(); return result;
    }
    t_436 = null;
    u_436 = null; 
    v_436 = null; 
    w_436 = null; 
    x_436 = null;
    if(result.getTermType() == IStrategoTerm.LIST) {
      if(!((IStrategoList)result).isEmpty()) {
        t_436 = ((IStrategoList)result).head(); 
        u_436 = ((IStrategoList)result).tail(); 
        x_436 = result.getAnnotations(); 
        result = t_436;
        PrependSourceTypeNameAlt l_912 = new PrependSourceTypeNameAlt(); 
        l_912.sourceTypeRef = s0_d_687; 
        result = $Att_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, l_912);
        if(result != null) {
          v_436 = result;
          result = invoke(context, u_436, s0_d_687.value);
          if(result != null) {
            w_436 = result; 
            IStrategoList l_948 = Term.checkListTail(w_436);
            if(l_948 != null) {
              result = factory.makeListCons(v_436, l_948); 
              result = factory.annotateTerm(result, Term.checkListAnnos(factory, x_436));
              context.popOnSuccess(); return result;
            }
          }
        }
      }
    }
    // Fails when the input is not a list, or when some element or tail fails under both helper
    // variants.
    context.popOnFailure(); return null;
  }
}
