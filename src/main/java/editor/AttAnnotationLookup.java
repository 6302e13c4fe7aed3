/*
 * Looks up the attribute annotation selected by editor_2.const266 and returns that annotation term
 * itself, unlike the keep-term variants, or null when it is absent.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnotationLookup extends Strategy 
{ 
public static final AttAnnotationLookup instance = new AttAnnotationLookup();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const266);
    if(term != null)
    {
      return term;
    }
    
    return null;
  }
}
