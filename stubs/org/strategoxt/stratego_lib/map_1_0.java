// Stands in for the Stratego library strategy map(s): s on every list element; fails if s fails on one.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy {
  public static map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> results = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm result = s.invoke(context, l.head());
      if (result == null) return null;
      results.add(result);
    }
    IStrategoList list = context.getFactory().makeList(results);
    if (term.getAnnotations().isEmpty()) return list;
    return context.getFactory().annotateTerm(list, term.getAnnotations());
  }
}
