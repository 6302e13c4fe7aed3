// Stands in for the Stratego library strategy number(s): [x_0..x_n] -> [<s>(x_i, i)], counting from 0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy {
  public static number_1_0 instance = new number_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> results = new ArrayList<>();
    int i = 0;
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail(), i++) {
      IStrategoTerm result = s.invoke(context, context.getFactory().makeTuple(l.head(), context.getFactory().makeInt(i)));
      if (result == null) return null;
      results.add(result);
    }
    return context.getFactory().makeList(results);
  }
}
