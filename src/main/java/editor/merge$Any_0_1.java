/*
 * Fallback of merge_0_1 for a term that is neither Step nor AbbrStep. It does not fail: it builds
 * Step(current, q_319), placing the merged term after current.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm q_319)
  {
    ITermFactory factory = context.getFactory();
    current = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{current, q_319});
    return current;
  }
}
