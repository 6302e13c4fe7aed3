package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

/**
 * Emits a debug message from lifted1012 followed by the term const4, falling back to lifted1013
 * if that fails. The input term is returned unchanged, and this fails only if both calls fail.
 */
public class report$End_0_0 extends Strategy
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportEnd_0_0");
    IStrategoTerm original = term;
    IStrategoTerm kept = null;
    kept = term;
    term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1012.instance);
    if(term == null)
    {
      term = original;
      IStrategoTerm fallbackKept = null;
      fallbackKept = term;
      term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1013.instance);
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
