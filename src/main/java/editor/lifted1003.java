/*
 * Looks up the attributes named by h_688 on the input term, then passes the result to conveyor_1_1
 * together with a lifted1004 step and the untouched input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1003 extends Strategy
{ 
  TermReference i_688;
  TermReference j_688;
  TermReference h_688;

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm originalTerm = term;
    term = get$Atts_0_1.instance.invoke(context, term, h_688.value);
    if (term != null)
    { 
      lifted1004 migrate = new lifted1004();
      // The step receives the same TermReference objects rather than their values, so it reads
      // whatever they hold when it runs.
      migrate.keyA = i_688;
      migrate.keyB = j_688;
      migrate.attrName = h_688;
      term = conveyor_1_1.instance.invoke(context, term, migrate, originalTerm);
      if (term != null)
      { 
        return term;
      }
    }
    return null;
  }

}
