// Stand-in for the Stratego runtime's real term interface.
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm {
  double realValue();
}
