/*
 * Takes the second child of the input and runs filter with lifted24, which holds v_116, keeping
 * the results for elements where it succeeds. A missing second child or a failing filter returns
 * null, after popping the frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get$Atts_0_1 extends Strategy 
{ 

  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_116) 
  {
    final TermReference v_116_ref = new TermReference(v_116);

    context.push("getAtts_0_1");
    
    term = get_second_child_0_0.instance.invoke(context, term);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted24 lifted24_1 = new lifted24();
    lifted24_1.v_679 = v_116_ref;
    term = org.strategoxt.stratego_lib.filter_1_0.instance.invoke(context, term, lifted24_1);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
