/*
 * Succeeds with the unchanged input term when get$Att$Ann finds the annotation selected by
 * editor_2.const176, and returns null otherwise; the looked-up annotation itself is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnKeepTermSecond extends Strategy 
{ 
public static final AttAnnKeepTermSecond instance = new AttAnnKeepTermSecond();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original = term;
    
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const176);
    if(term != null)
    {
      return original;
    }
    
    return null;
  }
}
