// Stands in for the Stratego library strategy split-after: (s, sep) -> (the text up to and including
// the first sep, the rest); (s, "") when sep does not occur.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_after_0_0 extends Strategy {
  public static split_after_0_0 instance = new split_after_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING
        || term.getSubterm(1).getTermType() != IStrategoTerm.STRING) return null;
    String text = ((IStrategoString) term.getSubterm(0)).stringValue();
    String sep = ((IStrategoString) term.getSubterm(1)).stringValue();
    int at = text.indexOf(sep);
    int end = at < 0 ? text.length() : at + sep.length();
    return context.getFactory().makeTuple(context.getFactory().makeString(text.substring(0, end)),
        context.getFactory().makeString(text.substring(end)));
  }
}
