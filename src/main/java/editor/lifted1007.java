/*
 * Renames a type in the input term through rename$Type_0_2 with the values held in n_688 and
 * o_688, and returns null when the rename fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1007 extends Strategy
{ 
  TermReference n_688;
  TermReference o_688;

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = rename$Type_0_2.instance.invoke(context, term, n_688.value, o_688.value);
    if (term == null)
    { 
      return null;
    }
    return term;
  }

}
