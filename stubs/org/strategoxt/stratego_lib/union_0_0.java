// Stands in for the Stratego library strategy union: (l1, l2) -> the elements of l1 that are not
// in l2, order kept, followed by l2.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy {
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList l2 = (IStrategoList) term.getSubterm(1);
    List<IStrategoTerm> second = TermFactory.toJavaList(l2);
    List<IStrategoTerm> first = new ArrayList<>();
    for (IStrategoTerm x : TermFactory.toJavaList(term.getSubterm(0))) {
      boolean inSecond = false;
      for (IStrategoTerm y : second) inSecond |= x.match(y);
      if (!inSecond) first.add(x);
    }
    IStrategoList result = l2;
    for (int i = first.size() - 1; i >= 0; i--) result = context.getFactory().makeListCons(first.get(i), result);
    return result;
  }
}
