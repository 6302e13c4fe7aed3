package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted988 extends Strategy 
{ 
  public static final lifted988 instance = new lifted988();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // One row of an Insert(rows) batch: its list of SQL value texts as "(v1, v2, ...)". Fails on
    // anything else.
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
    if (term == null) {
      return null;
    }
    return term;
  }
}
