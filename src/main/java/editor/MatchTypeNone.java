/*
 * Matches a Type application whose second subterm is None and returns it unchanged; any other term
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class MatchTypeNone extends Strategy 
{ 
  public static final MatchTypeNone instance = new MatchTypeNone(); // singleton

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm sub = null;

    // ?Type(_, None(), _)
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) term).getConstructor()) 
      return null;
    // Only the second subterm's constructor is checked; the first and third subterms may be
    // anything.
    sub = term.getSubterm(1);
    if (sub.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) sub).getConstructor()) 
      return null;

    return term; 
  }
}
