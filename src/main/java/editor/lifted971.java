package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message of the debug print of the head's SQL in the TransformationList rule of
 * mmt2sql_0_1_fragment_0: ignores the input and gives const348.
 */
final class lifted971 extends Strategy
{
  public static final lifted971 instance = new lifted971();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const348;
    return term;
  }
}
