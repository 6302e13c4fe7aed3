/*
 * Runs the two-argument form of Component2schema by storing the model and type as references on a
 * new m3$Component2schema_0_2_fragment_2 and applying that fragment to the input term. The frame
 * pushed on entry is popped on both outcomes, and a null result from the fragment is returned as
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class m3$Component2schema_0_2 extends Strategy
{ 
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm type)
  {
    final TermReference modelRef = new TermReference(model);
    final TermReference typeRef = new TermReference(type);
    context.push("m3Component2schema_0_2");
    final m3$Component2schema_0_2_fragment_2 fragment = new m3$Component2schema_0_2_fragment_2();
    fragment.k_687 = modelRef;
    fragment.l_687 = typeRef;
    term = fragment.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    else
    {
      context.popOnSuccess();
      return term;
    }
  }
}
