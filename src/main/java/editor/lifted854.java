/*
 * Stateless strategy shared through the single instance field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The per-element step of make_set_1_0's fold: x -> [x]. */
final class lifted854 extends Strategy 
{ 
  public static final lifted854 instance = new lifted854();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Consing the input onto the shared empty list constNil0 gives a one-element list; this step
    // never fails.
    term = context.getFactory().makeListCons(term, editor_2.constNil0);
    return term;
  }
}
