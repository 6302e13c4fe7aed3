/*
 * Rebuilds a one-argument term through SSL_mkterm, using the value in nameRef as the constructor
 * and keeping the sole argument. A term with zero or several arguments fails, and so does an
 * unbound nameRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class RebuildSingletonTerm extends Strategy 
{ 
  TermReference nameRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();

    IStrategoTerm x2 = null, name = null;
    IStrategoTerm t = null, ts = null, rebuildargs = null, origin = null;
    IStrategoTerm tail = null;
    IStrategoList x1 = null, an = null;

    // get-constructor => t
    t = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); 

    // get-arguments => ts
    ts = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); 
    // origin keeps the input term, because term is reused below and mkterm must run on the input.
    origin = term;
    term = t;

    if (nameRef.value == null)
      return null;
    name = nameRef.value;

    // the arguments must form a singleton list [x2]
    term = ts;
    // The argument list must be non-empty, and its head x2 is the only argument kept.
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
      return null;
    x2 = ((IStrategoList) term).head(); 
    tail = ((IStrategoList) term).tail(); 
    // The argument list's annotations are saved so that the rebuilt list carries them.
    an = term.getAnnotations(); 

    term = tail;
    // The tail must be empty, so F(a) passes while F(a, b) fails here.
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
      return null;
    x1 = Term.checkListTail(term);
    if (x1 == null)
      return null;
    // rebuildargs is the one-element list [x2] with the original list's annotations.
    rebuildargs = factory.annotateTerm(factory.makeListCons(x2, x1), Term.checkListAnnos(factory, an));

    // mkterm(|name, rebuildargs) on the original term
    term = origin;
    // With nameRef bound to "G", input F(a) yields G(a) from SSL_mkterm.
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { name, rebuildargs }); 
  }
}
