/*
 * Rewrites the input top-down with topdown_1_0, using a lifted765 object that carries the model as
 * the rewrite step, and fails when the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm refModel)
  { 
    // Wrapping the model lets the lifted765 object read it through its n_343 field during the
    // traversal.
    TermReference model = new TermReference(refModel);
    context.push("sugar_mmt_m3_0_1");
    lifted765 rewrite = new lifted765();
    rewrite.n_343 = model;
    s = topdown_1_0.instance.invoke(context, s, rewrite);
    if(s==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return s;
  }
}
