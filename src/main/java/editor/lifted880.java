/*
 * Applies lifted881 to the subterms of its input using SRTS_one, and succeeds when at least one
 * passes. For the codes of "a=b", the middle code 61 passes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

final class lifted880 extends Strategy 
{
  public static final lifted880 instance = new lifted880();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm o0;
    { 
      o0 = SRTS_one.instance.invoke(context, term, lifted881.instance); 
      if(o0 == null) return null;
      term = o0; 
    }
    return term;
  }
  
}
