/*
 * Runs complete$Object$Cardinality_0_1 on the current term with the value held in r_373, returning
 * its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted782 extends Strategy
{  
  TermReference r_373;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    return complete$Object$Cardinality_0_1.instance.invoke(context, current, r_373.value);
  }
}
