/*
 * Wraps col$Name_0_1 with nameRef's value as a strategy; CollectNamesEqualAlt applies it to the
 * first element of a pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ColNameThird extends Strategy 
{ 
  TermReference nameRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm t_1 = null;

    // col-Name(|name)
    t_1 = term;
    t_1 = (col$Name_0_1.instance).invoke(context, t_1, nameRef.value); 
    // A null from col$Name_0_1 fails this strategy too.
    if (t_1 == null)
      return null;

    return t_1; 
  }
}
