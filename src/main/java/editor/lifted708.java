package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches the pair (tag, item) inside Some(...) and binds b_313 to the tag and c_313 to the item (a
 * bound reference must match); returns the pair. Anything but a pair fails.
 */
final class lifted708 extends Strategy 
{ 
  TermReference b_313;

  TermReference c_313;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm tag = term.getSubterm(0);
    IStrategoTerm item = term.getSubterm(1);
    if (b_313.value == null)
      b_313.value = tag;
    else if (b_313.value != tag && !b_313.value.match(tag))
      return null;
    if (c_313.value == null)
      c_313.value = item;
    else if (c_313.value != item && !c_313.value.match(item))
      return null;
    return term;
  }
}
