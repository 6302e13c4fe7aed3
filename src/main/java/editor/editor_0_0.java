/*
 * Runs the strategies lifted1173 through lifted1179 in a fixed order, each wrapped in try_1_0 and
 * applied to the same input term, and then returns that input unchanged. try_1_0 returns its input
 * when the wrapped strategy fails, so a failing step does not stop the later ones.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy 
{ 
  public static editor_0_0 instance = new editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("editor_0_0");
    // each step runs on the original term; its result is discarded
    IStrategoTerm original = term;

    term = try_1_0.instance.invoke(context, term, lifted1173.instance);
    // A null here would mean try_1_0 itself failed; that skips all remaining steps and the
    // strategy fails.
    if(term != null)
    {
      term = original;
      term = try_1_0.instance.invoke(context, term, lifted1174.instance);
      if(term != null)
      {
        term = original;
        term = try_1_0.instance.invoke(context, term, lifted1175.instance);
        if(term != null)
        {
          term = original;
          term = try_1_0.instance.invoke(context, term, lifted1176.instance);
          if(term != null)
          {
            term = original;
            term = try_1_0.instance.invoke(context, term, lifted1177.instance);
            if(term != null)
            {
              term = original;
              term = try_1_0.instance.invoke(context, term, lifted1178.instance);
              if(term != null)
              {
                term = original;
                term = try_1_0.instance.invoke(context, term, lifted1179.instance);
                if(term != null)
                {
                  term = original;
                  // Returns the input term, never any step's result.
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
