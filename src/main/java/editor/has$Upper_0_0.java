/*
 * Tests a string term for at least one upper-case character, returning it unchanged or failing on
 * any other term type.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class has$Upper_0_0 extends Strategy
{
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("hasUpper_0_0");
    // Succeeds with the string when it holds an upper-case letter ("String" but not "string").
    if (term.getTermType() == IStrategoTerm.STRING) {
      String value = ((IStrategoString) term).stringValue();
      for (int i = 0; i < value.length(); i++) {
        // The test runs per char, so an empty string fails, and an upper-case letter stored as a
        // surrogate pair is not found.
        if (Character.isUpperCase(value.charAt(i))) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
