// Stands in for the Stratego library strategy fopen: (path, mode) -> Stream(n), a handle on the file
// opened with a C fopen mode ("r" reads; "w" writes, truncating; "a" appends); fails if it cannot
// open. The open Java readers and writers are kept in a table here, keyed by n; the other stream
// strategies find them through stream(...), which also accepts stdin(), stdout() and stderr().
package org.strategoxt.stratego_lib;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy {
  public static fopen_0_0 instance = new fopen_0_0();

  private static final Map<Integer, Closeable> STREAMS = new ConcurrentHashMap<>();
  private static final AtomicInteger NEXT = new AtomicInteger(3);

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING
        || term.getSubterm(1).getTermType() != IStrategoTerm.STRING) return null;
    File file = file(context, ((IStrategoString) term.getSubterm(0)).stringValue());
    String mode = ((IStrategoString) term.getSubterm(1)).stringValue();
    Closeable stream;
    try {
      if (mode.startsWith("r")) {
        stream = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
      } else if (mode.startsWith("w") || mode.startsWith("a")) {
        stream = new OutputStreamWriter(new FileOutputStream(file, mode.startsWith("a")), StandardCharsets.UTF_8);
      } else {
        return null;
      }
    } catch (IOException e) {
      return null;
    }
    return streamTerm(context, register(stream));
  }

  /** A path resolved against the context's working directory (the host's). */
  static File file(Context context, String path) {
    return context.resolve(path);
  }

  static int register(Closeable stream) {
    int n = NEXT.getAndIncrement();
    STREAMS.put(n, stream);
    return n;
  }

  static IStrategoTerm streamTerm(Context context, int n) {
    return context.getFactory().makeAppl(context.getFactory().makeConstructor("Stream", 1), context.getFactory().makeInt(n));
  }

  /** The Java stream of Stream(n), of an int n, or System.in/out/err for stdin(), stdout(), stderr(); null if none. */
  static Object stream(IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.INT) return STREAMS.get(((IStrategoInt) term).intValue());
    if (term.getTermType() != IStrategoTerm.APPL) return null;
    String name = ((IStrategoAppl) term).getConstructor().getName();
    if (term.getSubtermCount() == 0) {
      if (name.equals("stdout")) return System.out;
      if (name.equals("stderr")) return System.err;
      if (name.equals("stdin")) return System.in;
      return null;
    }
    if (name.equals("Stream") && term.getSubtermCount() == 1) return stream(term.getSubterm(0));
    return null;
  }

  /** Closes the stream of the term and forgets it; the standard streams are only flushed. */
  static boolean close(IStrategoTerm term) {
    Object stream = stream(term);
    if (stream == null) return false;
    if (stream == System.out || stream == System.err) {
      ((java.io.PrintStream) stream).flush();
      return true;
    }
    if (stream == System.in) return true;
    STREAMS.values().remove(stream);
    try {
      ((Closeable) stream).close();
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
