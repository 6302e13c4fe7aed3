/*
 * Looks up an annotation with get$Att$Ann_0_1 using p_132. It then requires the found term's
 * constructor to be p_132 itself or to match it, and its argument list to hold exactly one
 * element, which becomes the result. The same sequence runs twice from the saved input s_685, and
 * the second pass returns null at the first check that fails. Every exit pops the frame pushed
 * under "getAttAnnValue_0_1".
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 

  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_132) 
  {
    context.push("getAttAnnValue_0_1");
    IStrategoTerm s_685 = term;
    
    IStrategoTerm x_684 = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, p_132);
    
    if(term != null)
    {
      // SSL_get_constructor is a Stratego primitive applied to the found term; the identity test
      // comes first, so an identical constructor never needs match.
      IStrategoTerm t_137 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      
      if((t_137 == p_132 || p_132.match(t_137)))
      {
        IStrategoTerm t_139 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        
        // Exactly one argument is required: for arguments [x] the result is x, while [] or [x, y]
        // fall through, because the tail must be an empty list.
        if((t_139.getTermType() == IStrategoTerm.LIST && !((IStrategoList)t_139).isEmpty()))
        {
          x_684 = ((IStrategoList)t_139).head();
          
          IStrategoTerm y_684 = ((IStrategoList)t_139).tail();
          
          if((y_684.getTermType() == IStrategoTerm.LIST && ((IStrategoList)y_684).isEmpty()))
          {
            term = x_684;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = s_685;
    
    x_684 = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, p_132);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm t_147 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    
    if(t_147 != p_132 && !p_132.match(t_147))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm t_149 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    
    if((t_149.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t_149).isEmpty()))
    {
      context.popOnFailure();
      return null;
    }
    x_684 = ((IStrategoList)t_149).head();
    
    IStrategoTerm y_684 = ((IStrategoList)t_149).tail();
    
    if((y_684.getTermType() != IStrategoTerm.LIST || !((IStrategoList)y_684).isEmpty()))
    {
      context.popOnFailure();
      return null;
    }
    term = x_684;
    
    context.popOnSuccess();
    return term;
  }
}
