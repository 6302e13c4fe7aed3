// Stands in for the Stratego library strategy dr-undefine-rule(|name, key): rule set name has no
// value for key in its innermost scope any more; gives the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy {
  public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    if (name.getTermType() != IStrategoTerm.STRING) return null;
    context.undefineRule(((IStrategoString) name).stringValue(), key);
    return term;
  }
}
