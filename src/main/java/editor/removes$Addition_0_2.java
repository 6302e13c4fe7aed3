/*
 * A Stratego strategy that succeeds, returning its input term unchanged, only when the term is a
 * Transformation whose second child is a Removal whose first child matches `removed`, and
 * last$Index$Difference_0_0 succeeds on the pair (target, first child). Otherwise it returns null
 * to signal failure. Each exit pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  /**
   * Shared singleton through which callers invoke the strategy.
   */
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm target, IStrategoTerm removed) 
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("removesAddition_0_2");
    IStrategoTerm original = term;
    // Non-application terms give null here, so neither branch runs and the strategy falls through
    // to failure.
    IStrategoConstructor cons = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm remov, indexPair;
      IStrategoTerm whole = null, first = null;
      whole = term;
      first = term.getSubterm(0);
      remov = term.getSubterm(1);
    
      // Identity is tested before `match` as a shortcut; any mismatch restores the input and falls
      // through.
      if (remov.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)remov).getConstructor() || (remov.getSubterm(0) != removed && !removed.match(remov.getSubterm(0)))) 
      {
        term = original;
      } else {
        indexPair = termFactory.makeTuple(target, first);
        // Only success matters: the returned index value is discarded, and null means failure.
        indexPair = last$Index$Difference_0_0.instance.invoke(context, indexPair);
        if (indexPair == null) 
        {
        } else {
          term = whole;
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Reached only after the first attempt did not return; the same tests repeat, now failing
    // outright.
    if (cons == editor_2._consTransformation_3) 
    {
      IStrategoTerm remov, indexPair;
      IStrategoTerm whole = null, first = null;
      whole = term;
      first = term.getSubterm(0);
      remov = term.getSubterm(1);
      if (remov.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)remov).getConstructor() || (remov.getSubterm(0) != removed && !removed.match(remov.getSubterm(0)))) 
      {
        context.popOnFailure();
        return null;
      } else {
        indexPair = termFactory.makeTuple(target, first);
        indexPair = last$Index$Difference_0_0.instance.invoke(context, indexPair);
        if (indexPair == null) 
        {
          context.popOnFailure();
          return null;
        }
        term = whole;
      }
      context.popOnSuccess();
      return term;
    }
    // Input was not a Transformation application.
    context.popOnFailure();
    return null;
  }
}
