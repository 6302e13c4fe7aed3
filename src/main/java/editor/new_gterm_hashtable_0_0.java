/*
 * Creates a hashtable through new_hashtable_0_2, passing const410, held as initialSize, and
 * const411. A null result from that call is propagated as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_hashtable_0_2;

public class new_gterm_hashtable_0_0 extends Strategy 
{ 
  public static new_gterm_hashtable_0_0 instance = new new_gterm_hashtable_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("new_gterm_hashtable_0_0");
    IStrategoTerm initialSize = editor_2.const410;
    term = new_hashtable_0_2.instance.invoke(context, term, initialSize, editor_2.const411);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
