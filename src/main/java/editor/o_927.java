/*
 * Applies strategy s to a term after SRTS_all has rebuilt its children with lifted1155, which
 * carries s as q_927. A failure in either step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

// Runs all(...) over the children, then applies the strategy to the result
final class o_927 extends Strategy 
{ 
  public static final o_927 instance = new o_927();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    lifted1155 strat = new lifted1155();
    strat.q_927 = s;
    term = SRTS_all.instance.invoke(context, term, strat);
    if(term == null)
      return null;
    // s receives the rebuilt term, so the children are handled before their parent.
    term = s.invoke(context, term);
    if(term == null)
      return null;

    return term;
  }
}
