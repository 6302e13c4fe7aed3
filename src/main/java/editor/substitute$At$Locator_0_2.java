/*
 * Puts a replacement into the input term at the position the locator selects. It wraps the
 * replacement in a lifted1055 object and passes that object and the locator to at$Locator_1_1. The
 * strategy fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm locator, IStrategoTerm refReplacement)
  { 
    // Wrapping the replacement term lets the lifted1055 object read it through its z_551 field.
    TermReference replacement = new TermReference(refReplacement);
    context.push("substituteAtLocator_0_2");
    lifted1055 substitution = new lifted1055();
    substitution.z_551 = replacement;
    s = at$Locator_1_1.instance.invoke(context, s, substitution, locator);
    if(s==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return s;
  }
}
