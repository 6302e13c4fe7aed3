/*
 * Checks the shape of a model database: the outer ModelDatabase with three children, whose first
 * child must be a ClientDatabase with five; the other children are not inspected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input when it is ModelDatabase(ClientDatabase(_, _, _, _, _), _, _), a
 * database reached through the command-line client; fails otherwise.
 */
public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isClientDatabase_0_0");
    if (term.getTermType() == IStrategoTerm.APPL
        && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
      // This runs only after the constructor check, so the first subterm is sure to exist.
      IStrategoTerm client = term.getSubterm(0);
      if (client.getTermType() == IStrategoTerm.APPL
          && editor_2._consClientDatabase_5 == ((IStrategoAppl) client).getConstructor()) {
        context.popOnSuccess();
        // The whole database is returned, not the inner client term, so a caller can go on working
        // with it.
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
