/*
 * Stateless singleton strategy that discards its input term and returns the shared constant
 * editor_2.const387 in its place.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1031 extends Strategy 
{ 
  public static final lifted1031 instance = new lifted1031();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const387;
    return term;
  }
}
