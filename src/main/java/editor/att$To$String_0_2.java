/*
 * Turns a term into a single value by running atts$To$String_0_2 with dt1 and dt2 and then taking
 * the first element of the resulting list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy 
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm dt1, IStrategoTerm dt2)
  {
    context.push("attToString_0_2");
    term = atts$To$String_0_2.instance.invoke(context, term, dt1, dt2);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // getfirst with _Id picks the head of the list, so an empty result list makes this strategy
    // fail.
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    {
      context.popOnSuccess();
      return term;
    }
  }
}
