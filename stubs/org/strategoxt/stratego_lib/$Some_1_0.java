// Stands in for the Stratego congruence Some(s): Some(x) -> Some(<s> x), annotations kept; fails on anything else.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Some_1_0 extends Strategy {
  public static $Some_1_0 instance = new $Some_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.APPL
        || ((IStrategoAppl) term).getConstructor() != context.getFactory().makeConstructor("Some", 1)) return null;
    IStrategoTerm x = s.invoke(context, term.getSubterm(0));
    if (x == null) return null;
    return context.getFactory().replaceChildren(term, new IStrategoTerm[] {x});
  }
}
