/*
 * Applies inline$Sub$Types_0_1 to the input with typeRef's value, letting the call be passed
 * around as a strategy object.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InlineSubTypesN extends Strategy 
{ 
  TermReference typeRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm t_1 = null;

    // inline-Sub-Types(|type)
    t_1 = term;
    t_1 = (inline$Sub$Types_0_1.instance).invoke(context, t_1, typeRef.value); 
    // Failure of that call is passed back as null.
    if (t_1 == null)
      return null;

    return t_1; 
  }
}
