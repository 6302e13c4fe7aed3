/*
 * Extracts n from an Att term whose first subterm is Name(n) and fails for any other shape. A
 * match returns n directly without pushing a frame on the context; only the failure path pushes
 * the attName_0_0 frame, and it pops it again at once with popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    {
      IStrategoTerm t = term;
      IStrategoTerm n = null;
      // Only the outer constructor and the first subterm are checked; the other subterms are
      // ignored, so Att(Name("x"), T, y) yields "x".
      if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consAtt_3))
      {
        IStrategoTerm nt1 = t.getSubterm(0);
        if(nt1.getTermType() == IStrategoTerm.APPL){
          if(editor_2._consName_1 == ((IStrategoAppl)nt1).getConstructor())
          {
            n = nt1.getSubterm(0);
            term = n;
            return term;
          } else term = t;
        } else term = t;
      } else term = t;
    }
    {
      // The first block restores term on every mismatch, so this block sees the original input
      // again.
      IStrategoTerm t = term;
      IStrategoTerm n = null;
      if(((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consAtt_3)))
      {
        IStrategoTerm nt1 = t.getSubterm(0);
        if(nt1.getTermType() == IStrategoTerm.APPL){
          if(editor_2._consName_1 == ((IStrategoAppl)nt1).getConstructor())
          {
            n = nt1.getSubterm(0);
            term = n;
            return term;
          }
        } 
      }
    }
    {
      context.push("attName_0_0");
      {
        context.popOnFailure();
        return null;
      }
    }
  }
}
