/*
 * Reads the one value out of an attribute entry whose constructor name matches the name bound in
 * v_679, and fails on every other entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted24 extends Strategy
{
  TermReference v_679;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // An entry v(x) named by v_679 gives its value x; any other entry is dropped by the filter.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // Fails if the entry has no constructor, if v_679 is still unbound, or if the names differ.
    if (constructor == null || v_679.value == null || (constructor != v_679.value && !v_679.value.match(constructor))) {
      return null;
    }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // Only one-argument entries count: v(x) has arguments [x] and gives x, while v() or v(x, y)
    // fail.
    if (arguments != null && arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty()
        && ((IStrategoList) arguments).tail().isEmpty()) {
      return ((IStrategoList) arguments).head();
    }
    return null;
  }
}
