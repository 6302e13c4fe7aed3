// Stands in for the Stratego library strategy write-to-stream: (stream, term) -> stream, the term
// written in the textual term form (annotations included), which read-from-stream reads back.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TextTermWriter;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class write_to_stream_0_0 extends Strategy {
  public static write_to_stream_0_0 instance = new write_to_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    Object stream = fopen_0_0.stream(term.getSubterm(0));
    String text = TextTermWriter.write(term.getSubterm(1));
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
    return term.getSubterm(0);
  }
}
