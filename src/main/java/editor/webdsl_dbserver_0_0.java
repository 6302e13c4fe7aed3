/*
 * Returns property const476, or const477 when the lookup fails, so this strategy never fails. The
 * input term is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbserver_0_0");
    term = editor_2.const476;
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = editor_2.const477;
    }
    context.popOnSuccess();
    return term;
  }
}
