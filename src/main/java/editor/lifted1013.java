/*
 * Stateless singleton strategy that discards its input term and returns the shared constant
 * editor_2.const156 in its place.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1013 extends Strategy 
{ 
  public static final lifted1013 instance = new lifted1013();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const156;
    return term;
  }
}
