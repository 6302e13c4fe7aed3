// Stands in for the Stratego library strategy foldr(s1, s2, f): [] -> <s1>; [x|xs] -> <s2>(<f> x, <foldr> xs).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class foldr_3_0 extends Strategy {
  public static foldr_3_0 instance = new foldr_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy f) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> elements = TermFactory.toJavaList(term);
    // The library applies f from the first element on and s1 last; here s1 runs first, then f back
    // to front.
    IStrategoTerm acc = s1.invoke(context, context.getFactory().makeList());
    if (acc == null) return null;
    for (int i = elements.size() - 1; i >= 0; i--) {
      IStrategoTerm x = f.invoke(context, elements.get(i));
      if (x == null) return null;
      acc = s2.invoke(context, context.getFactory().makeTuple(x, acc));
      if (acc == null) return null;
    }
    return acc;
  }
}
