/*
 * Repeatedly applies a lifted rewrite to the input until it fails, then tries a second lifted
 * rewrite once; program is held in a TermReference shared with both closures. A second alternative
 * runs the same two steps with lifted1041 and lifted1042 and fails if either returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 
public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm program)
{
  // Wrapping program lets the closures read it through their transformation field.
  TermReference state = new TermReference(program);
  context.push("advanceTransformations_0_1");
  IStrategoTerm result = null;
  result = term;
  TermReference m = new TermReference();
  TermReference x = new TermReference();
  TermReference xs = new TermReference();
  TermReference ys = new TermReference();
  lifted1039 repeatBody = new lifted1039(); repeatBody.transformation = state;
  // repeat keeps applying lifted1039 while it succeeds and returns the last successful result, or
  // the input if the first application fails.
  result = repeat_1_0.instance.invoke(context, term, repeatBody);
  if(result != null)
  {
    // m, x, xs and ys start unbound and are handed to the try closure, which may bind them; fresh
    // ones are made for the second alternative so no binding leaks across.
    lifted1040 tryBody = new lifted1040(); tryBody.transformation = state; tryBody.transformedRef = m; tryBody.headRef = x; tryBody.tailRef = xs; tryBody.resultRef = ys;
    // try returns the closure's result, or its input unchanged when the closure fails.
    result = try_1_0.instance.invoke(context, result, tryBody);
    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }
  }
  result = term;
  TermReference m2 = new TermReference();
  TermReference x2 = new TermReference();
  TermReference xs2 = new TermReference();
  TermReference ys2 = new TermReference();
  lifted1041 repeatBody2 = new lifted1041(); repeatBody2.transformation = state;
  result = repeat_1_0.instance.invoke(context, result, repeatBody2);
  if(result == null)
  {
    context.popOnFailure();
    return null;
  }
  else
  {
  lifted1042 tryBody2 = new lifted1042(); tryBody2.transformation = state; tryBody2.transformedRef = m2; tryBody2.headRef = x2; tryBody2.tailRef = xs2; tryBody2.resultRef = ys2;
  result = try_1_0.instance.invoke(context, result, tryBody2);
  if(result == null)
  {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return result;
  }
}
}
