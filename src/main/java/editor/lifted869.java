package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted869 extends Strategy 
{
  TermReference c_422;

  // Matches a pair whose first element equals the bound one, binding it if unbound.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Any other shape, including tuples of another arity, fails before the reference is read or
    // bound.
    if (!(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2))
      return null;
    if (c_422.value == null)
      c_422.value = current.getSubterm(0);
    else if (c_422.value != current.getSubterm(0) && !c_422.value.match(current.getSubterm(0)) )
      return null;
    return current;
  }
}
