/*
 * Fails for the strings "." and "..". Any other term, whether a string or not, is returned
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted887 extends Strategy 
{  
  public static final lifted887 instance = new lifted887();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm s0, s1;
    {
      s0 = term; 
      // The term type is checked before the cast, so non-string terms skip both comparisons and
      // pass.
      if (s0.getTermType() == IStrategoTerm.STRING && "..".equals(((IStrategoString)s0).stringValue()))
        return null;

      s1 = term; 
      if (s1.getTermType() == IStrategoTerm.STRING && ".".equals(((IStrategoString)s1).stringValue()))
        return null;
    }
    // s1 is the input itself.
    return s1;
  }
  
}
