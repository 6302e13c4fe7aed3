// Stand-in for the Stratego runtime's one(s): s on the first child, left to right, where it succeeds.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

public class SRTS_one extends Strategy {
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s) {
    IStrategoTerm[] kids = TermFactory.children(t);
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm r = s.invoke(c, kids[i]);
      if (r != null) {
        kids[i] = r;
        return c.getFactory().replaceChildren(t, kids);
      }
    }
    return null;
  }
}
