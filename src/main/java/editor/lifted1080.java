package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug prefix printed by conditional$Fork$And$Wait_5_1 before it waits for the recorded processes. */
final class lifted1080 extends Strategy 
{ 
  public static final lifted1080 instance = new lifted1080();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const423;
    return term;
  }
}
