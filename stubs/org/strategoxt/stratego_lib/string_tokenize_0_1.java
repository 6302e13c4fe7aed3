// Stands in for the Stratego library strategy string-tokenize(|sepchars): the string split at any of
// the separator character codes, empty tokens dropped.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_tokenize_0_1 extends Strategy {
  public static string_tokenize_0_1 instance = new string_tokenize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sepchars) {
    if (term.getTermType() != IStrategoTerm.STRING || sepchars.getTermType() != IStrategoTerm.LIST) return null;
    StringBuilder separators = new StringBuilder();
    for (IStrategoList l = (IStrategoList) sepchars; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() != IStrategoTerm.INT) return null;
      separators.append((char) ((IStrategoInt) l.head()).intValue());
    }
    String text = ((IStrategoString) term).stringValue();
    List<IStrategoTerm> tokens = new ArrayList<>();
    StringBuilder token = new StringBuilder();
    for (int i = 0; i <= text.length(); i++) {
      if (i == text.length() || separators.indexOf(String.valueOf(text.charAt(i))) >= 0) {
        if (token.length() > 0) tokens.add(context.getFactory().makeString(token.toString()));
        token.setLength(0);
      } else {
        token.append(text.charAt(i));
      }
    }
    return context.getFactory().makeList(tokens);
  }
}
