/*
 * Rewrites the annotations of a term through the Anno congruence, leaving the term part to _Id.
 * lifted864 receives the annotation argument through its t_686 field. The strategy fails exactly
 * when that congruence call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoArg)
  { 
    // Wrapping the argument in a TermReference lets the lifted strategy read it through a field.
    TermReference annoRef = new TermReference(annoArg);
    context.push("delete_anno_0_1");
    lifted864 annoFilter = new lifted864();
    annoFilter.t_686 = annoRef;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, annoFilter);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
