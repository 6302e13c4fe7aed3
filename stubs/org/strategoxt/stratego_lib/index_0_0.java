// Stands in for the Stratego library strategy index: (i, list) -> the i-th element, counting from 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy {
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    if (i < 1) return null;
    IStrategoList l = (IStrategoList) term.getSubterm(1);
    for (; i > 1 && !l.isEmpty(); i--) l = l.tail();
    return l.isEmpty() ? null : l.head();
  }
}
