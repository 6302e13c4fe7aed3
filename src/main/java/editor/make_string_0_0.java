/*
 * Converts a term to a string term after stripping its annotations. A string passes through
 * unchanged; otherwise int_to_string_0_0 and then real_to_string_0_0 are tried, each on the
 * stripped term, and the strategy fails only when all three reject it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 
  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("make_string_0_0");
    current = rm_annotations_0_0.instance.invoke(context, current);
    if(current != null)
    {
      // Every fallback restarts from this stripped term because each failed attempt sets current
      // to null; for example 7 fails is_string_0_0, int_to_string_0_0 yields "7", and
      // real_to_string_0_0 is never reached.
      IStrategoTerm topTerm = current;
      current = is_string_0_0.instance.invoke(context, current);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
      else
      {
        current = topTerm;
        current = int_to_string_0_0.instance.invoke(context, current);
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
        else
        {
          current = real_to_string_0_0.instance.invoke(context, topTerm);
          if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
