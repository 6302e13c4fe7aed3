/*
 * Appends c_319 to the end of a chain of Step and AbbrStep terms by trying merge$Step_0_1,
 * merge$Abbr$Step_0_1 and merge$Any_0_1 in that order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
  public static merge_0_1 instance = new merge_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm c_319)
  {
    context.push("merge_0_1");
    IStrategoTerm topTerm = current;
    current = merge$Step_0_1.instance.invoke(context, current, c_319);
    if(current == null)
    {
      current = topTerm;
      current = merge$Abbr$Step_0_1.instance.invoke(context, current, c_319);
      if(current == null)
      {
        // Example: merging c into Step(a, b) keeps a and merges c into b; b matches neither
        // earlier case, so this builds Step(b, c), giving Step(a, Step(b, c)).
        current = merge$Any_0_1.instance.invoke(context, topTerm, c_319);
        if(current == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return current;
  }
}
