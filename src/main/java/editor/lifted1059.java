package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * try(insert-before(|g, y)) on one node of the top-down walk in insert_all_before_0_2: inserts
 * the element g_690 before the anchor y_552 when the node is the list holding the anchor (or the
 * anchor list itself); every other node comes back unchanged.
 */
final class lifted1059 extends Strategy 
{ 
  TermReference g_690;
  TermReference y_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    if (g_690.value == null || y_552.value == null) return null;
    term = insert_before_0_2.instance.invoke(context, term, g_690.value, y_552.value);
    if (term == null) {
      term = original;
    }
    return term;
  }
}
