/*
 * Annotates a term with addresses by delegating to annotate$Constructor$Addresses$No$Ext_0_2,
 * passing editor_2.constAPath0 as its first term argument and w_333 as its second; it fails when
 * that call fails and otherwise returns that call's result unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class annotate$Addresses_0_1 extends Strategy 
{ 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm init_333, IStrategoTerm w_333) 
  {
    IStrategoTerm s0_333 = init_333;
    context.push("annotateAddresses_0_1"); 
    IStrategoTerm result = null;
    result = s0_333; 
    result = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, result, editor_2.constAPath0, w_333); 
    if(result == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); return result; 
  }
}
