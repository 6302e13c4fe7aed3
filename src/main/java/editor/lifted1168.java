package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1168 extends Strategy 
{ 
  TermReference y_585;
  TermReference t_585;

  /**
   * Derives one pair of corresponding arguments (left, right) below the constructor's path y_585,
   * under the bound t_585.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation_0_2.instance.invoke(context, term, y_585.value, t_585.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
