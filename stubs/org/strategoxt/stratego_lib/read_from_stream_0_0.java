// Stands in for the Stratego library strategy read-from-stream: stream -> the term stored in it, read
// from the textual term form; fails when the text is not a term.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TextTermReader;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_stream_0_0 extends Strategy {
  public static read_from_stream_0_0 instance = new read_from_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    Object stream = fopen_0_0.stream(term);
    String text;
    try {
      if (stream instanceof Reader) {
        StringBuilder out = new StringBuilder();
        char[] buffer = new char[8192];
        for (int n; (n = ((Reader) stream).read(buffer)) > 0; ) out.append(buffer, 0, n);
        text = out.toString();
      } else if (stream instanceof InputStream) {
        text = new String(((InputStream) stream).readAllBytes(), StandardCharsets.UTF_8);
      } else {
        return null;
      }
      return new TextTermReader(context.getFactory(), text).readWhole();
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
