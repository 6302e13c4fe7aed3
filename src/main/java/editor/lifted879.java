/*
 * Succeeds only when the input string holds a character accepted by lifted881. string_as_chars_1_0
 * turns the string into a list of character codes for lifted880 and then back into a string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

final class lifted879 extends Strategy 
{  
  /**
   * Stateless, so one shared instance suffices.
   */
  public static final lifted879 instance = new lifted879();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm o0;
    { 
      o0 = string_as_chars_1_0.instance.invoke(context, term, lifted880.instance); 
      if(o0 == null) return null;
      term = o0; 
    }
    return term;
  }
}
