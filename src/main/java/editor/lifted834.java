package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted834 extends Strategy
{
  TermReference l_392;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Keeps a value name(v) of the object when its constructor is the attribute name l_392 (bound
    // by the first value seen if l_392 is unbound).
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[] {current});
    if (l_392.value == null) {
      l_392.value = constructor;
    } else if (l_392.value != constructor && !l_392.value.match(constructor)) {
      return null;
    }
    return current;
  }
}
