// Stands in for the Stratego library strategy separate-by(|sep): [a,b,c] -> [a,sep,b,sep,c].
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class separate_by_0_1 extends Strategy {
  public static separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (!result.isEmpty()) result.add(sep);
      result.add(l.head());
    }
    return context.getFactory().makeList(result);
  }
}
