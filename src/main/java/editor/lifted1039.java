/*
 * Applies advance-Transformation to the input term, passing the transformation reference's current
 * value as its argument. Fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1039 extends Strategy 
{ 
  TermReference transformation;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = advance$Transformation_0_1.instance.invoke(context, term, transformation.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
