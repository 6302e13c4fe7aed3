/*
 * Desugars a term in two traversals, first topdown with lifted714 and then bottomup with
 * lifted716, and then checks the result with all$Glob$Trans$Desugared. The check never changes
 * what is returned. The desugared term is returned when the check succeeds, or when the check
 * fails and err with const117 succeeds; otherwise the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("desugarMmt_0_0");
    IStrategoTerm desugared = null;
    term = topdown_1_0.instance.invoke(context, term, lifted714.instance);
    if(term != null)
    {
      term = bottomup_1_0.instance.invoke(context, term, lifted716.instance);
      if(term != null)
      {
        desugared = term;
        IStrategoTerm onFailure = term;
        term = all$Glob$Trans$Desugared_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // Resetting term discards the check's output, so the check acts only as a condition on
          // the traversed term.
          term = desugared;
          context.popOnSuccess();
          return term;
        }
        term = onFailure;
        IStrategoTerm errorInput = null;
        errorInput = term;
        term = err_0_1.instance.invoke(context, errorInput, editor_2.const117);
        if(term != null)
        {
          term = desugared;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
