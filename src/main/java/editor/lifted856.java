package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted856 extends Strategy
{
  TermReference a_418;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // ?x: binds the first child one(..) offers; a bound value must be equal.
    if (a_418.value == null) {
      a_418.value = current;
    } else if (a_418.value != current && !a_418.value.match(current)) {
      return null;
    }
    return current;
  }
}
