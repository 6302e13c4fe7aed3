/*
 * Keeps the input list's elements that lifted865 accepts, using filter_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted864 extends Strategy 
{ 
  TermReference t_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm o0;
    lifted865 s0;

    { 
      s0 = new lifted865(); 
      // The reference object itself is shared, not its value, so a binding made while filtering
      // lasts across elements and stays visible here.
      s0.t_686 = t_686;
      o0 = filter_1_0.instance.invoke(context, term, s0);
      if(o0 == null) return null;
      term = o0; 
    }
    return term;
  }
}
