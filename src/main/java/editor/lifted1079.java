package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug prefix printed by conditional$Fork$And$Wait_5_1 when the process limit is reached. */
final class lifted1079 extends Strategy 
{ 
  public static final lifted1079 instance = new lifted1079();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const422;
    return term;
  }
}
