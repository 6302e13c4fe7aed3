package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Splits a list of character codes at every backtick (96), dropping the backticks and keeping
 * empty pieces: the client's output becomes one piece per statement. [] gives [[]]. Fails on a
 * term that is not a list.
 */
public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("string_tokenize_backtick_0_0");
    term = list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted983.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
