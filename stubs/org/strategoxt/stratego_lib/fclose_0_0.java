// Stands in for the Stratego library strategy fclose: stream -> (), the stream closed.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy {
  public static fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return fopen_0_0.close(term) ? context.getFactory().makeTuple() : null;
  }
}
