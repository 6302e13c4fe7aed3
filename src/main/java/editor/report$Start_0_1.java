package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

/**
 * Emits a debug message from lifted1010 followed by the term const4, with lifted1011 as
 * fallback. Returns the input unchanged and fails only if both calls fail.
 */
public class report$Start_0_1 extends Strategy
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg)
  {
    // One reference is shared by both message strategies through their reference field, so
    // either one sees the same term argument.
    TermReference termArgRef = new TermReference(termArg);
    context.push("reportStart_0_1");
    IStrategoTerm original = term;
    IStrategoTerm kept = null;
    kept = term;
    term = editor_2.const4;
    lifted1010 message = new lifted1010();
    message.reference = termArgRef;
    term = debug_1_0.instance.invoke(context, term, message);
    if(term == null)
    {
      term = original;
      IStrategoTerm fallbackKept = null;
      fallbackKept = term;
      term = editor_2.const4;
      lifted1011 fallbackMessage = new lifted1011();
      fallbackMessage.reference = termArgRef;
      term = debug_1_0.instance.invoke(context, term, fallbackMessage);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = fallbackKept;
    }
    else
    {
      term = kept;
    }
    context.popOnSuccess();
    return term;
  }
}
