// Stand-in for the Stratego runtime's all(s): s on every child, annotations kept.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

/**
 * Rebuilds t, keeping its annotations, only when some child result differs by identity.
 */
public class SRTS_all extends Strategy {
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s) {
    IStrategoTerm[] kids = TermFactory.children(t);
    if (kids.length == 0) return t;
    boolean changed = false;
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm r = s.invoke(c, kids[i]);
      if (r == null) return null;
      changed |= r != kids[i];
      kids[i] = r;
    }
    return changed ? c.getFactory().replaceChildren(t, kids) : t;
  }
}
