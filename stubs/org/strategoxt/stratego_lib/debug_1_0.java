// Stands in for the Stratego library strategy debug(s): prints <s> of the current term (raw if a
// string) followed by the current term in text form on stderr; gives the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TextTermWriter;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy {
  public static debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm msg = s.invoke(context, term);
    if (msg == null) return null;
    System.err.println(log_0_3.text(msg) + TextTermWriter.write(term));
    System.err.flush();
    return term;
  }
}
