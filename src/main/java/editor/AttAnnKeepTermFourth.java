/*
 * Uses the attribute annotation lookup with editor_2.const275 as a test only: when the annotation
 * is found, the original input term is returned, and when it is missing the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnKeepTermFourth extends Strategy 
{ 
public static final AttAnnKeepTermFourth instance = new AttAnnKeepTermFourth();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original = term;
    
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const275);
    if(term != null)
    {
      return original;
    }
    
    return null;
  }
}
