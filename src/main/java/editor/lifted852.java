package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The empty-list case of make_set_1_0's fold: the seed is []. */
final class lifted852 extends Strategy 
{ 
  public static final lifted852 instance = new lifted852();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.constNil0;
    return term;
  }
}
