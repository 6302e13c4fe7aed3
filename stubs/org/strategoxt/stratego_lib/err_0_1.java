// Stands in for the Stratego library strategy err(|msg): logs msg and the current term at error
// level ("[ editor | error ] msg term" on stderr); gives the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy {
  public static err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg) {
    log_0_3.log("error", msg, term);
    return term;
  }
}
