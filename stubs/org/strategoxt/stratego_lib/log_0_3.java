// Stands in for the Stratego library strategy log(|severity, msg, term): prints
// "[ editor | <severity> ] msg term" to stderr (severity Critical(), Error(), Warning(), Notice(),
// Info() or Debug() in lower case, msg raw if a string, term in text form); gives the current term.
package org.strategoxt.stratego_lib;

import java.util.Locale;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TextTermWriter;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy {
  public static log_0_3 instance = new log_0_3();

  /** The program name in every report. */
  static final String PROGRAM = "editor";

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm logged) {
    String level = severity.getTermType() == IStrategoTerm.APPL
        ? ((IStrategoAppl) severity).getConstructor().getName().toLowerCase(Locale.ROOT)
        : text(severity);
    log(level, msg, logged);
    return term;
  }

  /** Prints "[ editor | level ] msg term" to stderr. */
  static void log(String level, IStrategoTerm msg, IStrategoTerm logged) {
    System.err.println("[ " + PROGRAM + " | " + level + " ] " + text(msg) + " " + TextTermWriter.write(logged));
    System.err.flush();
  }

  /** A string's own text, any other term in text form. */
  static String text(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : TextTermWriter.write(t);
  }
}
