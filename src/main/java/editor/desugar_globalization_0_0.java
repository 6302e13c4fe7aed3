/*
 * Handles a two-argument Globalization term by applying globalize to its second subterm, with the
 * first subterm as the term argument. If globalize fails, err is run with const118 on that second
 * subterm, and its result is returned when err succeeds. Any other input, or a failing err, makes
 * the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("desugar_globalization_0_0");
    IStrategoTerm argument = null;
    IStrategoTerm body = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor())
    {
      argument = term.getSubterm(0);
      body = term.getSubterm(1);
      // The body, not the whole Globalization, is both the input to globalize and the term handed
      // to err on failure.
      term = body;
      IStrategoTerm onFailure = term;
      term = globalize_0_1.instance.invoke(context, term, argument);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = onFailure;
      IStrategoTerm errorInput = null;
      errorInput = term;
      term = err_0_1.instance.invoke(context, errorInput, editor_2.const118);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
