// Stand-in for the Stratego runtime's term helpers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term {
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];
  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  private Term() {}

  /** The term as a list, or null when it is not one. */
  public static IStrategoList checkListTail(IStrategoTerm t) {
    return t != null && t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : null;
  }

  /** An annotation list: a list stays, any other term becomes a one-element list. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm t) {
    IStrategoList list = checkListTail(t);
    return list != null ? list : factory.makeList(t);
  }
}
