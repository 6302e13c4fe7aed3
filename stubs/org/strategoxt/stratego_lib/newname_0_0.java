// Stands in for the Stratego library strategy newname: a prefix string -> a fresh name, the prefix
// followed by a number, different on every call.
package org.strategoxt.stratego_lib;

import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class newname_0_0 extends Strategy {
  public static newname_0_0 instance = new newname_0_0();

  private static final AtomicInteger COUNTER = new AtomicInteger();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    // The number follows the last '_', so two calls can never give the same name.
    return context.getFactory().makeString(((IStrategoString) term).stringValue() + "_" + COUNTER.incrementAndGet());
  }
}
