/*
 * Turns a term into an integer term. Annotations are stripped first, a term that is already an
 * integer is returned unchanged, and otherwise the stripped term is converted with
 * string_to_int_0_0; anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("make_int_0_0");
    current = rm_annotations_0_0.instance.invoke(context, current);
    if(current != null)
    {
      // Kept because a failed is_int_0_0 leaves current null, so the string conversion must start
      // again from the stripped term; for example "42" fails the integer test and then becomes 42.
      IStrategoTerm stringVal = current;
      current = is_int_0_0.instance.invoke(context, current);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
      else
      {
        current = string_to_int_0_0.instance.invoke(context, stringVal);
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
