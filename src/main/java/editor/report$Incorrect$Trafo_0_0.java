package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Reports the term const4 through errf with the message const468. errf always fails after the
 * report, so this strategy always fails too.
 */
public class report$Incorrect$Trafo_0_0 extends Strategy
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");
    IStrategoTerm reportedTerm = null;
    reportedTerm = editor_2.const4;
    term = errf_0_1.instance.invoke(context, reportedTerm, editor_2.const468);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
