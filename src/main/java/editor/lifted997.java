package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted997 extends Strategy 
{ 
  public static final lifted997 instance = new lifted997();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each row of one statement's output becomes its list of fields (lifted998).
    term = map_1_0.instance.invoke(context, term, lifted998.instance);
    if (term == null) {
      return null;
    }
    return term;
  }
}
