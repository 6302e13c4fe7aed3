package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Looks up the dynamic rule TransformationDetectionWeightBound (const400, set by
 * set$Weight$Bound_0_0) and returns the weight bound stored there.
 */
@SuppressWarnings("all")
public class $Transformation$Detection$Weight$Bound_0_0 extends Strategy 
{ 
  public static $Transformation$Detection$Weight$Bound_0_0 instance = new $Transformation$Detection$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TransformationDetectionWeightBound_0_0");
    // The current term is ignored: the rule was set with the wildcard key constCons30.
    IStrategoTerm value = context.lookupRule(((IStrategoString)editor_2.const400).stringValue(), editor_2.constCons30);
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
