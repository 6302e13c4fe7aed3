/*
 * Discards its input and returns the shared constant editor_2.const112, the same term object on
 * every call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1111 extends Strategy 
{ 
  public static final lifted1111 instance = new lifted1111();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const112;
    return term;
  }
}
