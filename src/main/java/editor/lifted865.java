/*
 * Compares a term's constructor, read with the SSL_get_constructor primitive, against the shared
 * t_686 reference, binding it on first use.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted865 extends Strategy 
{
  TermReference t_686;

  // Succeeds with the term only if its constructor differs from the one bound first.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm r0, r1, o0;

    { 
      o0 = current; 
      r1 = o0;
      o0 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{ current }); 
      r0 = o0;
      // When unbound, the constructor is stored and control falls to return null, so under
      // filtering [A(1), B(2), A(3)] binds A, drops A(1), keeps B(2) and drops A(3).
      if (t_686.value == null)
        t_686.value = r0;
      else if (t_686.value != r0 && !t_686.value.match(r0))
      {
        current = r1;
        return current;
      }
    }
    return null;
  }
}
