package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted989 extends Strategy 
{ 
  public static final lifted989 instance = new lifted989();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // One condition of a Delete(conditions) batch: a string, or a list of string pieces joined.
    // Fails on anything else.
    IStrategoTerm original = term;
    term = is_string_0_0.instance.invoke(context, term);
    if (term == null) {
      term = is_list_0_0.instance.invoke(context, original);
      if (term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null) {
        return null;
      }
    }
    return term;
  }
}
