/*
 * Replaces the value of a single-argument entry: when its argument matches z_679, builds a fresh
 * term named y_679 holding a_680, otherwise fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted25 extends Strategy
{
  TermReference y_679;
  TermReference z_679;
  TermReference a_680;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    // y(z) becomes y(a): only the entry holding the old value z_679 is replaced, so of a plural
    // attribute the other values stay.
    if (y_679.value == null || z_679.value == null || a_680.value == null) {
      // All three references must be bound by the caller first; any unbound one fails the step.
      return null;
    }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // Entries with no argument or with several arguments fail.
    if (arguments == null || arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments).isEmpty()
        || !((IStrategoList) arguments).tail().isEmpty()) {
      return null;
    }
    IStrategoTerm value = ((IStrategoList) arguments).head();
    if (value != z_679.value && !z_679.value.match(value)) {
      return null;
    }
    // The constructor comes from y_679, not from current; e.g. with z_679 bound to 3 and a_680 to
    // 4, an entry y(3) becomes y(4) while y(5) fails.
    return context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES,
        new IStrategoTerm[]{y_679.value, termFactory.makeListCons(a_680.value, editor_2.constNil0)});
  }
}
