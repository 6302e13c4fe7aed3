/*
 * Ignores its input and always succeeds with the constant editor_2.const112, through one shared
 * instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1143 extends Strategy 
{ 
  public static final lifted1143 instance = new lifted1143();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const112;
    return term;
  }
}
