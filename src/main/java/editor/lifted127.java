package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted127 extends Strategy 
{ 
  public static final lifted127 instance = new lifted127();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // not(?""): drops empty strings from the updates execute$Updates$Now_0_1 runs.
    if (term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString) term).stringValue())) {
      return null;
    }
    return term;
  }
}
