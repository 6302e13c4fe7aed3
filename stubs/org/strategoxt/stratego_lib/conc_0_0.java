// Stands in for the Stratego library strategy conc: a tuple of lists (l1, l2, ...) -> l1 ++ l2 ++ ...
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy {
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE) return null;
    List<IStrategoTerm> all = new ArrayList<>();
    for (int i = 0; i < term.getSubtermCount(); i++) {
      if (term.getSubterm(i).getTermType() != IStrategoTerm.LIST) return null;
      all.addAll(TermFactory.toJavaList(term.getSubterm(i)));
    }
    return context.getFactory().makeList(all);
  }
}
