/*
 * Removes from the input the annotation selected by z_686's value, through delete_anno_0_1, and
 * fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted868 extends Strategy 
{ 
  TermReference z_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm o0;

    { 
      // z_686's value is passed as it is, with no null check first.
      o0 = delete_anno_0_1.instance.invoke(context, term, z_686.value);
      if(o0 == null) return null;
      term = o0; 
    }
    return term;
  }
}
