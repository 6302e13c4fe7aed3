/*
 * Tests evenness by calling the library: the integer is paired with const222 for mod_0_0, and that
 * result is paired with const112 for eq_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mod_0_0;

/**
 * Succeeds with the input when it is an even integer: <mod> (n, const222) equals const112 (0).
 * Odd numbers and non-integers fail.
 */
public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("isEven_0_0");
    // The input is kept because term is overwritten by the tuples and the library results; success
    // returns the original integer.
    IStrategoTerm input = term;
    // Non-integers, reals included, fail before mod_0_0 is called.
    if (term.getTermType() == IStrategoTerm.INT)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{input, editor_2.const222});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const112});
        // When the remainder differs, eq_0_0 fails and control falls through to the failure exit.
        term = eq_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = input;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
