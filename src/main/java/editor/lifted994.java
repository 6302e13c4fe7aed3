package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted994 extends Strategy 
{ 
  public static final lifted994 instance = new lifted994();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps the rows that carry data: the empty pieces around the newlines (after a separator, at
    // the end of the output) are dropped.
    term = filter_1_0.instance.invoke(context, term, lifted995.instance);
    if (term == null) {
      return null;
    }
    return term;
  }
}
