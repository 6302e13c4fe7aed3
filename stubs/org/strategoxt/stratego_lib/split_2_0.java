// Stands in for the Stratego library strategy split(s1, s2): t -> (<s1> t, <s2> t).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy {
  public static split_2_0 instance = new split_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    IStrategoTerm a = s1.invoke(context, term);
    if (a == null) return null;
    IStrategoTerm b = s2.invoke(context, term);
    if (b == null) return null;
    return context.getFactory().makeTuple(a, b);
  }
}
