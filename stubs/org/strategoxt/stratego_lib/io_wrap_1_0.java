// Stands in for the Stratego library strategy io-wrap(s): the command-line wrapper. Input must be
// the argument list [program | args] of strings, else it fails. Reads the term in text form from
// -i FILE (default stdin), applies s, writes the result (a string raw, any other term in text
// form) to -o FILE (default stdout) and ends the program: exit code 0 on success, 1 on failure.
package org.strategoxt.stratego_lib;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.spoofax.interpreter.terms.TextTermReader;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class io_wrap_1_0 extends Strategy {
  public static io_wrap_1_0 instance = new io_wrap_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> args = TermFactory.toJavaList(term);
    if (args.isEmpty()) return null;
    for (IStrategoTerm arg : args) if (arg.getTermType() != IStrategoTerm.STRING) return null;
    String input = null, output = null;
    for (int i = 1; i < args.size(); i++) {
      String arg = ((IStrategoString) args.get(i)).stringValue();
      if (arg.equals("-i") || arg.equals("-o")) {
        if (i + 1 == args.size()) {
          System.err.println("[ " + log_0_3.PROGRAM + " | error ] option " + arg + " needs a file name");
          throw new StrategoExit(1);
        }
        String file = ((IStrategoString) args.get(++i)).stringValue();
        if (arg.equals("-i")) input = file;
        else output = file;
      }
    }
    IStrategoTerm read;
    try {
      byte[] bytes = input == null ? System.in.readAllBytes() : Files.readAllBytes(fopen_0_0.file(context, input).toPath());
      read = new TextTermReader(context.getFactory(), new String(bytes, StandardCharsets.UTF_8)).readWhole();
    } catch (IOException | RuntimeException e) {
      System.err.println("[ " + log_0_3.PROGRAM + " | error ] cannot read a term from " + (input == null ? "stdin" : input) + ": " + e.getMessage());
      throw new StrategoExit(1);
    }
    IStrategoTerm result = s.invoke(context, read);
    if (result == null) {
      System.err.println(log_0_3.PROGRAM + ": rewriting failed");
      throw new StrategoExit(1);
    }
    byte[] text = log_0_3.text(result).getBytes(StandardCharsets.UTF_8);
    try {
      if (output == null) {
        System.out.write(text);
        System.out.flush();
      } else {
        try (OutputStream out = new FileOutputStream(fopen_0_0.file(context, output))) {
          out.write(text);
        }
      }
    } catch (IOException e) {
      System.err.println("[ " + log_0_3.PROGRAM + " | error ] cannot write " + output + ": " + e.getMessage());
      throw new StrategoExit(1);
    }
    throw new StrategoExit(0);
  }
}
