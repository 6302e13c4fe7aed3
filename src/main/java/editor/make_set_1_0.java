/*
 * Folds the input with foldr_3_0, trying two fold setups in order. Each setup gets its own lifted
 * helper carrying the caller's strategy m_686, and the second fold runs on the original input only
 * when the first fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 
  public static make_set_1_0 instance = new make_set_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy m_686)
  {
    context.push("make_set_1_0");
    // Saved so that the second fold starts from the untouched input rather than the null left by a
    // failed first fold.
    IStrategoTerm topTerm = current;
    lifted850 s2_0_0 = new lifted850();
    s2_0_0.m_686 = m_686;
    current = foldr_3_0.instance.invoke(context, current, lifted849.instance, s2_0_0, lifted851.instance);
    if(current == null)
    {
      current = topTerm;
      lifted853 s2_0_0B = new lifted853();
      s2_0_0B.m_686 = m_686;
      current = foldr_3_0.instance.invoke(context, current, lifted852.instance, s2_0_0B, lifted854.instance);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return current;
  }
}
