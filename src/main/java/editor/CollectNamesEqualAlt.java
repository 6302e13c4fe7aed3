/*
 * Checks a pair by running ColNameThird on its first element and ColNameFourth on its second, both
 * with one nameRef, then succeeds only if eq accepts the rewritten pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class CollectNamesEqualAlt extends Strategy 
{ 
  TermReference nameRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    // (col-Name(|name), col-Name(|name)); eq
    ColNameFourth secondStep = new ColNameFourth();
    ColNameThird firstStep = new ColNameThird();
    // Both steps get the very same TermReference object, so they read one shared value.
    secondStep.nameRef = nameRef;
    firstStep.nameRef = nameRef;
    // An input that is not a pair, or a step that fails, ends the strategy here.
    term = (_2_0.instance).invoke(context, term, firstStep, secondStep); 
    if (term == null)
      return null;
    term = (eq_0_0.instance).invoke(context, term); 
    if (term == null)
      return null;

    return term; 
  }
}
