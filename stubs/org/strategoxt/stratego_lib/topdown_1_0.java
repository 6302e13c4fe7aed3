// Stands in for the Stratego library strategy topdown(s): s at the node, then topdown(s) on every child.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy {
  public static topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    term = s.invoke(context, term);
    if (term == null) return null;
    IStrategoTerm[] kids = TermFactory.children(term);
    if (kids.length == 0) return term;
    boolean changed = false;
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm kid = invoke(context, kids[i], s);
      if (kid == null) return null;
      changed |= kid != kids[i];
      kids[i] = kid;
    }
    return changed ? context.getFactory().replaceChildren(term, kids) : term;
  }
}
