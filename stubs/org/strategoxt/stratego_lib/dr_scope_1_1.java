// Stands in for the Stratego library strategy dr-scope(s|name): runs s in a new scope of rule set
// name (a string, or a list of strings for several sets); the scope closes on success and failure.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_scope_1_1 extends Strategy {
  public static dr_scope_1_1 instance = new dr_scope_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name) {
    List<String> names = new ArrayList<>();
    if (name.getTermType() == IStrategoTerm.STRING) {
      names.add(((IStrategoString) name).stringValue());
    } else if (name.getTermType() == IStrategoTerm.LIST) {
      for (IStrategoList l = (IStrategoList) name; !l.isEmpty(); l = l.tail()) {
        if (l.head().getTermType() != IStrategoTerm.STRING) return null;
        names.add(((IStrategoString) l.head()).stringValue());
      }
    } else {
      return null;
    }
    for (String n : names) context.enterRuleScope(n);
    try {
      return s.invoke(context, term);
    } finally {
      for (int i = names.size() - 1; i >= 0; i--) context.exitRuleScope(names.get(i));
    }
  }
}
