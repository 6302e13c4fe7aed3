// Stands in for the Stratego library strategy copy(s): (n, t) -> a list of n results of <s> t.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_1_0 extends Strategy {
  public static copy_1_0 instance = new copy_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT) return null;
    int n = ((IStrategoInt) term.getSubterm(0)).intValue();
    List<IStrategoTerm> result = new ArrayList<>();
    for (int i = 0; i < n; i++) {
      IStrategoTerm r = s.invoke(context, term.getSubterm(1));
      if (r == null) return null;
      result.add(r);
    }
    return context.getFactory().makeList(result);
  }
}
