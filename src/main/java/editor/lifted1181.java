package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1181 extends Strategy 
{ 
  public static final lifted1181 instance = new lifted1181();

  /**
   * try(concat-strings): a list of strings from abox2text becomes one string; a string or any other
   * node comes back unchanged, so bottom-up it collapses the text tree into the file text.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = input;
    }
    return term;
  }
}
