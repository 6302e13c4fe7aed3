package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message of the debug print of the tail's SQL in the TransformationList rule of
 * mmt2sql_0_1_fragment_1: ignores the input and gives const348.
 */
final class lifted970 extends Strategy
{
  public static final lifted970 instance = new lifted970();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const348;
    return term;
  }
}
