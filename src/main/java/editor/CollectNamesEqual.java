package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Applies col-Name(|name) to both elements of a pair. It succeeds only when the two results are
 * equal, and fails when either collection fails.
 */
final class CollectNamesEqual extends Strategy 
{ 
  TermReference nameRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    // (col-Name(|name), col-Name(|name)); eq
    ColNameSecond secondStep = new ColNameSecond();
    ColNameFirst firstStep = new ColNameFirst();
    secondStep.nameRef = nameRef;
    firstStep.nameRef = nameRef;
    // _2_0 applies firstStep to the first element and secondStep to the second. A term other than a
    // pair fails here.
    term = (_2_0.instance).invoke(context, term, firstStep, secondStep); 
    if (term == null)
      return null;
    term = (eq_0_0.instance).invoke(context, term); 
    if (term == null)
      return null;

    return term; 
  }
}
