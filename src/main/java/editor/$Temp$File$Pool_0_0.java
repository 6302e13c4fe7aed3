package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Looks up the dynamic rule TempFilePool (const230), whose key is the wildcard constCons30: the
 * current term is ignored. Gives the pooled temp file names of the stored pair (stamp, files);
 * fails when the rule is unset.
 */
public class $Temp$File$Pool_0_0 extends Strategy 
{ 
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFilePool_0_0");
    IStrategoTerm value = context.lookupRule(((IStrategoString) editor_2.const230).stringValue(), editor_2.constCons30);
    if (value == null || value.getTermType() != IStrategoTerm.TUPLE || value.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    term = value.getSubterm(1);
    context.popOnSuccess();
    return term;
  }
}
