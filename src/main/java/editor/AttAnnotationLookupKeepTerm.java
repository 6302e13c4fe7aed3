/*
 * Runs the attribute annotation lookup with editor_2.const266 purely as a test: on success the
 * original input term is returned, and on failure the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnotationLookupKeepTerm extends Strategy 
{ 
public static final AttAnnotationLookupKeepTerm instance = new AttAnnotationLookupKeepTerm();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original = term;
    
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const266);
    if(term != null)
    {
      return original;
    }
    
    return null;
  }
}
