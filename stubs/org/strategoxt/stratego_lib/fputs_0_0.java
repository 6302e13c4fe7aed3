// Stands in for the Stratego library strategy fputs: (string, stream) -> stream, the string written
// verbatim, without a line end.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy {
  public static fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING) return null;
    Object stream = fopen_0_0.stream(term.getSubterm(1));
    String text = ((IStrategoString) term.getSubterm(0)).stringValue();
    try {
      if (stream instanceof PrintStream) {
        ((PrintStream) stream).print(text);
        ((PrintStream) stream).flush();
      } else if (stream instanceof Writer) {
        ((Writer) stream).write(text);
        ((Writer) stream).flush();
      } else {
        return null;
      }
    } catch (IOException e) {
      return null;
    }
    return term.getSubterm(1);
  }
}
