// Stands in for the Stratego library strategy string-as-chars(s): explode the string, apply s to the
// character list, implode the result.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_as_chars_1_0 extends Strategy {
  public static string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    term = explode_string_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = s.invoke(context, term);
    if (term == null) return null;
    return implode_string_0_0.instance.invoke(context, term);
  }
}
