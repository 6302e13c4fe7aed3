/*
 * Returns null only for the empty string: any non-string term and any string with at least one
 * character is returned unchanged, so "abc" or an integer passes while "" fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NonEmptyStringCheck2 extends Strategy 
{ 
public static final NonEmptyStringCheck2 instance = new NonEmptyStringCheck2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original = term;
    
    if(term.getTermType() != IStrategoTerm.STRING || !"".equals(((IStrategoString)term).stringValue()))
    {
      return original;
    }
    
    return null;
  }
}
