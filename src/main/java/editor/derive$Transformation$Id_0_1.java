/*
 * Recognises a pair whose two parts are equal, either identical or structurally matching, and
 * returns the empty list, meaning no transformations are needed; any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { 
    IStrategoTerm left = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      if(right == left || left.match(right))
      {
        return editor_2.constNil0;
      }
    }

    // The frame is pushed only on the failing path and popped at once; the success path returns
    // without touching the context.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
