package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message of the debug print of the tail's SQL in the TransformationList rule of
 * mmt2sql_0_1_fragment_0: ignores the input and gives const348.
 */
final class lifted972 extends Strategy
{
  public static final lifted972 instance = new lifted972();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const348;
    return term;
  }
}
