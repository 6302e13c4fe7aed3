package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Reads property const474. If it is absent, errf_0_1 reports the key with const475 and, as it
 * always fails, this strategy fails too.
 */
public class webdsl_dbname_0_0 extends Strategy 
{ 
  public static webdsl_dbname_0_0 instance = new webdsl_dbname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbname_0_0");
    IStrategoTerm key = editor_2.const474;
    term = $Property_0_0.instance.invoke(context, key);
    if (term == null)
    {
      term = key;
      term = errf_0_1.instance.invoke(context, key, editor_2.const475);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
