package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message debug prints before each attribute that gets a source annotation.
 */
final class lifted982 extends Strategy 
{ 
  public static final lifted982 instance = new lifted982();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const364;
  }
}
