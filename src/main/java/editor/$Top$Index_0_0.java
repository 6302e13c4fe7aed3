package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Looks up the dynamic rule TopIndex (const213), whose key is the wildcard constCons30: the
 * current term is ignored. Gives the index of the stored pair (stamp, index), set by
 * reset$Index_0_0 and get$Index_0_0; fails when the rule is unset.
 */
public class $Top$Index_0_0 extends Strategy 
{ 
  public static $Top$Index_0_0 instance = new $Top$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TopIndex_0_0");
    IStrategoTerm value = context.lookupRule(((IStrategoString) editor_2.const213).stringValue(), editor_2.constCons30);
    if (value == null || value.getTermType() != IStrategoTerm.TUPLE || value.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    term = value.getSubterm(1);
    context.popOnSuccess();
    return term;
  }
}
