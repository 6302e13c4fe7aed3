/*
 * Acts as a test on its input. It succeeds with the input unchanged when eval_0_1, run on o_580's
 * value with the input as term argument, succeeds. It fails otherwise, including when o_580 holds
 * no value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1096 extends Strategy 
{ 
  TermReference o_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm candidate = term;
    if(o_580.value == null)
      return null;
    // where: the predicate's value only decides; the candidate itself is kept
    term = eval_0_1.instance.invoke(context, o_580.value, candidate);
    if(term == null)
      return null;
    term = candidate;
    return term;
  }
}
