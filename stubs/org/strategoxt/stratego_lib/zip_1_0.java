// Stands in for the Stratego library strategy zip(s): (l1, l2) of equal length -> [<s>(a_i, b_i)].
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy {
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    if (term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList a = (IStrategoList) term.getSubterm(0), b = (IStrategoList) term.getSubterm(1);
    List<IStrategoTerm> results = new ArrayList<>();
    for (; !a.isEmpty() && !b.isEmpty(); a = a.tail(), b = b.tail()) {
      IStrategoTerm result = s.invoke(context, context.getFactory().makeTuple(a.head(), b.head()));
      if (result == null) return null;
      results.add(result);
    }
    if (!a.isEmpty() || !b.isEmpty()) return null;
    return context.getFactory().makeList(results);
  }
}
