package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Looks up the dynamic rule Property (const234) for the property name in the current term and
 * returns the value the rule was set to (the second element of the stored pair).
 */
@SuppressWarnings("all")
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    IStrategoTerm value = context.lookupRule(((IStrategoString)editor_2.const234).stringValue(), term);
    if (value == null || value.getTermType() != IStrategoTerm.TUPLE || value.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    term = value.getSubterm(1);
    context.popOnSuccess();
    return term;
  }
}
