package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

/**
 * Drops the underscore (character const90) that starts a string: "_name" gives "name". Fails for a
 * string that does not start with one, and for any other term.
 */
public class remove$Underscore_0_0 extends Strategy
{
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
      IStrategoTerm first = ((IStrategoList) term).head();
      if (first.getTermType() == IStrategoTerm.INT
          && ((IStrategoInt) first).intValue() == ((IStrategoInt) editor_2.const90).intValue()) {
        term = implode_string_0_0.instance.invoke(context, ((IStrategoList) term).tail());
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
