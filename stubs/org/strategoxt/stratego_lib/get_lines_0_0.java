// Stands in for the Stratego library strategy get-lines: a string split into lines at \n, \r\n or
// \r; a trailing line end gives a final empty line.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_lines_0_0 extends Strategy {
  public static get_lines_0_0 instance = new get_lines_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String text = ((IStrategoString) term).stringValue();
    List<IStrategoTerm> lines = new ArrayList<>();
    int start = 0;
    for (int i = 0; i < text.length(); i++) {
      char ch = text.charAt(i);
      if (ch == '\n' || ch == '\r') {
        lines.add(context.getFactory().makeString(text.substring(start, i)));
        if (ch == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') i++;
        start = i + 1;
      }
    }
    lines.add(context.getFactory().makeString(text.substring(start)));
    return context.getFactory().makeList(lines);
  }
}
