package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted1069 extends Strategy 
{ 
  TermReference first;

  /**
   * Succeeds with the weight unchanged when it is not greater than the head weight first, so a map
   * over the tail succeeds exactly when the head is a highest weight (the first of equal ones wins).
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm input = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{input, first.value});
    term = gt_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = input;
      return term;
    }
    return null;
  }
}
