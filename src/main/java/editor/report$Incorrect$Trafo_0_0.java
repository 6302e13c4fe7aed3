package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Reports through errf with prefix const4 and const468. The result of errf is returned rather than
 * the input term, and a failing errf fails this strategy.
 */
public class report$Incorrect$Trafo_0_0 extends Strategy
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");
    IStrategoTerm prefix = null;
    prefix = editor_2.const4;
    term = errf_0_1.instance.invoke(context, prefix, editor_2.const468);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
