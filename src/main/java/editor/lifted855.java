package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted855 extends Strategy
{
  TermReference b_418;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // ?x: binds the first child one(..) offers; a bound value must be equal.
    if (b_418.value == null) {
      b_418.value = current;
    } else if (b_418.value != current && !b_418.value.match(current)) {
      return null;
    }
    return current;
  }
}
