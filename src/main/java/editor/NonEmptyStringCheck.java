/*
 * Fails on the empty string and returns every other term unchanged, non-strings included.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NonEmptyStringCheck extends Strategy 
{ 
  public static final NonEmptyStringCheck instance = new NonEmptyStringCheck(); // singleton

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    // Only a string term is compared, so a list or integer term passes without any check.
    IStrategoTerm oldTerm1 = term;

    // not(?""): fails only on the empty string
    if (term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString) term).stringValue()))
      return null;
    term = oldTerm1;

    return term; 
  }
}
