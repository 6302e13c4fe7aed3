// Stands in for the Stratego library strategy dirname: the POSIX directory part of a path string
// ("a/b/c" -> "a/b", "c" -> "."), backslashes counted as slashes.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy {
  public static dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String path = ((IStrategoString) term).stringValue();
    int end = path.length();
    while (end > 1 && isSlash(path.charAt(end - 1))) end--;          // trailing slashes
    while (end > 0 && !isSlash(path.charAt(end - 1))) end--;         // last component
    if (end == 0) return context.getFactory().makeString(path.length() > 0 && isSlash(path.charAt(0)) ? path.substring(0, 1) : ".");
    while (end > 1 && isSlash(path.charAt(end - 1))) end--;          // slashes before it
    return context.getFactory().makeString(path.substring(0, end));
  }

  private static boolean isSlash(char ch) {
    return ch == '/' || ch == '\\';
  }
}
