/*
 * Succeeds and returns the input unchanged when eq_0_0 fails on the pair (term, other). It fails
 * when the two terms are equal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class noteq_0_1 extends Strategy 
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("noteq_0_1");
    IStrategoTerm original = term;
    term = termFactory.makeTuple(new IStrategoTerm[] {term, other});
    term = eq_0_0.instance.invoke(context, term);
    // Not equal, so the original term is returned as a success.
    if(term == null)
    {
      term = original;
    }
    else
    {
      // Equal, so the check is repeated on the restored input, and its success is turned into
      // failure.
      term = original;
      term = termFactory.makeTuple(new IStrategoTerm[] {term, other});
      term = eq_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnFailure();
        return null;
      }
      term = original;
    }

    context.popOnSuccess();
    return term;
  }
  
}
