package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Looks up the dynamic rule SuperType (const96) for the current term, a type name: gives the name
 * of the type whose table holds that type's objects, as fill$Type$Super$Map_0_1 recorded it in the
 * pair (const97, name). Fails when the rule is unset.
 */
public class $Super$Type_0_0 extends Strategy
{
  public static $Super$Type_0_0 instance = new $Super$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("SuperType_0_0");
    IStrategoTerm value = context.lookupRule(((IStrategoString) editor_2.const96).stringValue(), term);
    if (value == null || value.getTermType() != IStrategoTerm.TUPLE || value.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    term = value.getSubterm(1);
    context.popOnSuccess();
    return term;
  }
}
