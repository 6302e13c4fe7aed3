// Stands in for the Stratego library strategy dr-set-rule(|name, key, value): in the innermost scope
// of rule set name, key now maps to value (replacing); gives the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy {
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    if (name.getTermType() != IStrategoTerm.STRING) return null;
    context.setRule(((IStrategoString) name).stringValue(), key, value);
    return term;
  }
}
