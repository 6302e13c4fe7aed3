/*
 * Accepts an integer term equal to 61 and returns it unchanged. Other term types fail, so a string
 * "=" is rejected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted877 extends Strategy 
{ 
  public static final lifted877 instance = new lifted877();

  // Matches the '=' character.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The type test runs first, so the IStrategoInt cast never sees a non-integer.
    if (!(current.getTermType() == IStrategoTerm.INT && 61 == ((IStrategoInt)current).intValue()))
      return null;
    return current; 
  }
}
