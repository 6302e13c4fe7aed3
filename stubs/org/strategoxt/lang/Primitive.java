// Stand-in for the Stratego runtime's primitives called by name through the Context.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public interface Primitive {
  /** The result, or null for failure. */
  IStrategoTerm call(Context context, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs);
}
