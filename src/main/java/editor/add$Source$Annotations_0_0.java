/*
 * Applies lifted975 top-down to the input term, each node before its children, and returns the
 * rewritten term, failing when topdown fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class add$Source$Annotations_0_0 extends Strategy 
{ 
public static add$Source$Annotations_0_0 instance = new add$Source$Annotations_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  context.push("addSourceAnnotations_0_0");
  IStrategoTerm result = null;
  result = topdown_1_0.instance.invoke(context, term, lifted975.instance);
  if(result == null)
  {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return result;
}
}
