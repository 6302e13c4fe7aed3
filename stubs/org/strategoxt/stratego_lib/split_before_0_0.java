// Stands in for the Stratego library strategy split-before: (s, sep) -> (the text before the first
// sep, the rest starting with sep); fails when sep does not occur.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_before_0_0 extends Strategy {
  public static split_before_0_0 instance = new split_before_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING
        || term.getSubterm(1).getTermType() != IStrategoTerm.STRING) return null;
    String text = ((IStrategoString) term.getSubterm(0)).stringValue();
    int at = text.indexOf(((IStrategoString) term.getSubterm(1)).stringValue());
    if (at < 0) return null;
    return context.getFactory().makeTuple(context.getFactory().makeString(text.substring(0, at)),
        context.getFactory().makeString(text.substring(at)));
  }
}
