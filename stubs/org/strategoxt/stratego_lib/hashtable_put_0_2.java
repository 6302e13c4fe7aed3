// Stands in for the Stratego library strategy hashtable-put(|key, value): current term = a table
// from new-hashtable; key now maps to value (replacing); gives the table.
package org.strategoxt.stratego_lib;

import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_put_0_2 extends Strategy {
  public static hashtable_put_0_2 instance = new hashtable_put_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value) {
    Map<IStrategoTerm, IStrategoTerm> table = new_hashtable_0_2.table(term);
    if (table == null) return null;
    table.put(key, value);
    return term;
  }
}
