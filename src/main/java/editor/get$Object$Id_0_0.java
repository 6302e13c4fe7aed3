/*
 * Passes the term to get_first_child_0_0 and returns its result unchanged, inside a context frame
 * of its own.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Object$Id_0_0 extends Strategy
{
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    // An object T(id, atts) is identified by its first child.
    term = get_first_child_0_0.instance.invoke(context, term);
    // Null from the lookup pops the frame as a failure, so push and pop stay paired on both paths.
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
