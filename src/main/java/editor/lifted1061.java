package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1061 extends Strategy 
{ 
  public static final lifted1061 instance = new lifted1061();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Ignores the input and always succeeds with the prefix printed before the weight bound.
    term = editor_2.const399;
    return term;
  }
}
