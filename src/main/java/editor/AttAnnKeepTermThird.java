/*
 * Tests for the attribute annotation chosen by editor_2.const176 and yields the original term on
 * success, so callers keep working on the same node; a failed lookup makes it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnKeepTermThird extends Strategy 
{ 
public static final AttAnnKeepTermThird instance = new AttAnnKeepTermThird();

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
