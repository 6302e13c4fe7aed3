// Stands in for the Stratego library strategy collect-all(s): the results of s at every subterm,
// root first, then the children's collections folded right with union (descends into matches too).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy {
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm here = s.invoke(context, term);
    IStrategoTerm[] kids = TermFactory.children(term);
    for (int i = 0; i < kids.length; i++) kids[i] = invoke(context, kids[i], s);
    IStrategoTerm below = context.getFactory().makeList();
    for (int i = kids.length - 1; i >= 0; i--) {
      below = union_0_0.instance.invoke(context, context.getFactory().makeTuple(kids[i], below));
    }
    if (here == null) return below;
    return context.getFactory().makeListCons(here, (IStrategoList) below);
  }
}
