/*
 * Checks that the term carries the attribute annotation selected by editor_2.const266 and, if it
 * does, returns the input term unchanged instead of the looked-up value; otherwise returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnKeepTerm extends Strategy 
{ 
public static final AttAnnKeepTerm instance = new AttAnnKeepTerm();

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
