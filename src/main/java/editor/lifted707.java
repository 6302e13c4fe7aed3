package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches the pair (tag, item) inside Some(...) and binds e_313 to the tag and f_313 to the item (a
 * bound reference must match); returns the pair. Anything but a pair fails.
 */
final class lifted707 extends Strategy 
{ 
  TermReference e_313;

  TermReference f_313;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm tag = term.getSubterm(0);
    IStrategoTerm item = term.getSubterm(1);
    if (e_313.value == null)
      e_313.value = tag;
    else if (e_313.value != tag && !e_313.value.match(tag))
      return null;
    if (f_313.value == null)
      f_313.value = item;
    else if (f_313.value != item && !f_313.value.match(item))
      return null;
    return term;
  }
}
