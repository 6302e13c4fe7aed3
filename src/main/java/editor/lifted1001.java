/*
 * Converts each element of the input list, itself a list of character codes, into a string through
 * implode_string; a non-list input or any failing element makes the whole map fail and return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1001 extends Strategy
{ 
  public static final lifted1001 instance = new lifted1001();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = map_1_0.instance.invoke(context, term, implode_string_0_0.instance);
    if (term == null)
    { 
      return null;
    }
    return term;
  }

}
