/*
 * Returns the second subterm (index 1) of any Att term and fails on every other input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    {
      IStrategoTerm t = term;
      IStrategoTerm nt = null;
      if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consAtt_3))
      {
        // Only the constructor is compared, so the other subterms can have any shape; for Att(n,
        // T, x) the result is T.
        nt = t.getSubterm(1);
        term = nt;
        {
          return term;
        }
      }
    }
    {
      IStrategoTerm t = term;
      IStrategoTerm nt = null;
      if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consAtt_3))
      {
        nt = t.getSubterm(1);
        term = nt;
        {
          return term;
        }
      }
    }
    {
      // Success returns without touching the context; the failure path pushes the attType_0_0
      // frame only so that it can pop it with popOnFailure.
      context.push("attType_0_0");
      {
        context.popOnFailure();
        return null;
      }
    }
  }
}
