// Stands in for the Stratego library strategy addi: (x, y) of two ints -> x + y; fails on anything else.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class addi_0_0 extends Strategy {
  public static addi_0_0 instance = new addi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT
        || term.getSubterm(1).getTermType() != IStrategoTerm.INT) return null;
    return context.getFactory().makeInt(((IStrategoInt) term.getSubterm(0)).intValue() + ((IStrategoInt) term.getSubterm(1)).intValue());
  }
}
