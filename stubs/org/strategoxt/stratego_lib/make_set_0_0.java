// Stands in for the Stratego library strategy make-set: duplicates removed as by a right fold with
// union, so the last occurrence of each element survives ([a,b,a] -> [b,a]).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class make_set_0_0 extends Strategy {
  public static make_set_0_0 instance = new make_set_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> elements = TermFactory.toJavaList(term);
    List<IStrategoTerm> kept = new ArrayList<>();
    for (int i = 0; i < elements.size(); i++) {
      boolean later = false;
      for (int j = i + 1; j < elements.size() && !later; j++) later = elements.get(i).match(elements.get(j));
      if (!later) kept.add(elements.get(i));
    }
    return context.getFactory().makeList(kept);
  }
}
