// Stands in for the Stratego library strategy bottomup(s): bottomup(s) on every child, then s at the node.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy {
  public static bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = TermFactory.children(term);
    if (kids.length > 0) {
      boolean changed = false;
      for (int i = 0; i < kids.length; i++) {
        IStrategoTerm kid = invoke(context, kids[i], s);
        if (kid == null) return null;
        changed |= kid != kids[i];
        kids[i] = kid;
      }
      if (changed) term = context.getFactory().replaceChildren(term, kids);
    }
    return s.invoke(context, term);
  }
}
