package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug prefix printed by conditional$Fork$And$Wait_5_1 before it forks below the limit. */
final class lifted1081 extends Strategy 
{ 
  public static final lifted1081 instance = new lifted1081();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const424;
    return term;
  }
}
