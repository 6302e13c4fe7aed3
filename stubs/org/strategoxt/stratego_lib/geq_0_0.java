// Stands in for the Stratego library strategy geq: ?(x, x) <+ gt, i.e. the pair when both sides are
// equal terms or x > y.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class geq_0_0 extends Strategy {
  public static geq_0_0 instance = new geq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(0).match(term.getSubterm(1))) return term;
    return gt_0_0.instance.invoke(context, term);
  }
}
