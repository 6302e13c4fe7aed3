package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug prefix printed by wait$For$Concurrent$Processes_0_0 before the process list. */
final class lifted1087 extends Strategy 
{ 
  public static final lifted1087 instance = new lifted1087();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const426;
    return term;
  }
}
