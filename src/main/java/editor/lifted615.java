package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Collects the objects on$Type_1_2 visits into found (newest first) and gives each back unchanged.
 * With an attribute name in attName only the objects with the value attValue among the values of
 * that attribute are collected.
 */
final class lifted615 extends Strategy
{
  TermReference found;
  TermReference attName;
  TermReference attValue;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (attName.value != null) {
      IStrategoTerm values = get$Atts_0_1.instance.invoke(context, current, attName.value);
      boolean matches = false;
      for (IStrategoList rest = values == null ? null : (IStrategoList) values; rest != null && !rest.isEmpty(); rest = rest.tail()) {
        if (rest.head() == attValue.value || rest.head().match(attValue.value)) {
          matches = true;
        }
      }
      if (!matches) {
        return current;
      }
    }
    found.value = context.getFactory().makeListCons(current, (IStrategoList) found.value);
    return current;
  }
}
