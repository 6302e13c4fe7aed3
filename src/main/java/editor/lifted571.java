/*
 * Renames the type of one object by swapping its constructor while keeping its arguments;
 * lifted574 maps it over the objects of a bundle.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted571 extends Strategy
{
  TermReference e_265;
  TermReference p_682;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Old(id, atts) becomes New(id, atts) for the old type name e_265; objects of other types stay.
    if (e_265.value == null || p_682.value == null) {
      return null;
    }
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if (constructor == null || (constructor != e_265.value && !e_265.value.match(constructor))) {
      // Objects of another type come back unchanged rather than failing, so the map over a whole
      // list still succeeds.
      return current;
    }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // The argument list is reused as is, e.g. Person(id, atts) with e_265 = Person and p_682 =
    // Human gives Human(id, atts).
    return context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{p_682.value, arguments});
  }
}
