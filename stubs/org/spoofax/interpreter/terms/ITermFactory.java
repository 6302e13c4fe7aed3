// Stand-in for the Stratego runtime's term factory interface.
package org.spoofax.interpreter.terms;

public interface ITermFactory {
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args);

  IStrategoTerm makeTuple(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeList(java.util.List<? extends IStrategoTerm> elements);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  /** The term with its annotations replaced by the given list. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads a term in the textual term format. */
  IStrategoTerm parseFromString(String text);
}
