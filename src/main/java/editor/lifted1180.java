package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1180 extends Strategy 
{ 
  public static final lifted1180 instance = new lifted1180();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Ignores the input and always succeeds with the label printed before the derived transformation.
    term = editor_2.const432;
    return term;
  }
}
