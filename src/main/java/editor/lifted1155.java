package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** o(s) on one child inside o_927's all(...): the child is rewritten bottom-up as well. */
final class lifted1155 extends Strategy 
{ 
  Strategy q_927;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = o_927.instance.invoke(context, term, q_927);
    if (term == null) return null;
    return term;
  }
}
