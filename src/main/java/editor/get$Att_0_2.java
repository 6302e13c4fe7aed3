/*
 * Chains two lookups: get$Type_0_1 with t_32 selects a term from the input, and get$Att_0_1 with
 * s_33 is applied to that term; null from either ends the call with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 

  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_32, IStrategoTerm s_33) 
  {
    context.push("getAtt_0_2");
    
    term = get$Type_0_1.instance.invoke(context, term, t_32);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = get$Att_0_1.instance.invoke(context, term, s_33);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
