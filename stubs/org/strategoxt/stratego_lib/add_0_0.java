// Stands in for the Stratego library strategy add: (x, y) -> x + y; two ints give an int, a real on either side gives a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add_0_0 extends Strategy {
  public static add_0_0 instance = new add_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm a = term.getSubterm(0), b = term.getSubterm(1);
    if (a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT) {
      int x = ((IStrategoInt) a).intValue(), y = ((IStrategoInt) b).intValue();
      return context.getFactory().makeInt(x + y);
    }
    double x, y;
    if (a.getTermType() == IStrategoTerm.INT) x = ((IStrategoInt) a).intValue();
    else if (a.getTermType() == IStrategoTerm.REAL) x = ((IStrategoReal) a).realValue();
    else return null;
    if (b.getTermType() == IStrategoTerm.INT) y = ((IStrategoInt) b).intValue();
    else if (b.getTermType() == IStrategoTerm.REAL) y = ((IStrategoReal) b).realValue();
    else return null;
    return context.getFactory().makeReal(x + y);
  }
}
