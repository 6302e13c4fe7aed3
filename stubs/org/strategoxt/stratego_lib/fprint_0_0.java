// Stands in for the Stratego library strategy fprint: (stream, [t1, ...]) -> stream, each term
// written to it, strings raw and other terms in text form; the stream may be stdout() or stderr().
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TextTermWriter;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy {
  public static fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    Object stream = fopen_0_0.stream(term.getSubterm(0));
    StringBuilder text = new StringBuilder();
    for (IStrategoList l = (IStrategoList) term.getSubterm(1); !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() == IStrategoTerm.STRING) text.append(((IStrategoString) l.head()).stringValue());
      else TextTermWriter.write(l.head(), text);
    }
    try {
      if (stream instanceof PrintStream) {
        ((PrintStream) stream).print(text);
        ((PrintStream) stream).flush();
      } else if (stream instanceof Writer) {
        ((Writer) stream).write(text.toString());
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
