/*
 * Element test that lifted994 passes to filter, so the empty rows drop out of a statement's split
 * output.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted995 extends Strategy 
{ 
  public static final lifted995 instance = new lifted995();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // not(?[]): fails on the empty row only.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) {
      return null;
    }
    // Any term that is not a list, and every non-empty row, passes through unchanged.
    return term;
  }
}
