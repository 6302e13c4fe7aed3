package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Upper-cases the first character of a string and keeps the rest: "user" becomes "User". The
 * empty string stays as it is; a term that is not a string fails.
 */
public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("capitalizeFirst_0_0");
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    String s = ((IStrategoString)term).stringValue();
    if(!s.isEmpty())
    {
      term = context.getFactory().makeString(s.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + s.substring(1));
    }
    context.popOnSuccess();
    return term;
  }
}
