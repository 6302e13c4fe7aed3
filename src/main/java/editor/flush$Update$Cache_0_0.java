package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs the updates cache$Update_0_1 recorded in ModelDatabase(db, pending, x), oldest first,
 * through execute$Updates$Now_0_1 on ModelDatabase(db, [], x), and returns the database term that
 * gives. With nothing pending the input is returned as it is. Fails on any other term, and when
 * execute$Updates$Now_0_1 fails.
 */
public class flush$Update$Cache_0_0 extends Strategy 
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if (term.getTermType() == IStrategoTerm.APPL
        && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST) {
      IStrategoList pending = (IStrategoList) term.getSubterm(1);
      if (pending.isEmpty()) {
        context.popOnSuccess();
        return term;
      }
      // the pending list is newest first: reverse it into the order the updates were issued
      IStrategoList updates = editor_2.constNil0;
      for (IStrategoList rest = pending; !rest.isEmpty(); rest = rest.tail()) {
        updates = termFactory.makeListCons(rest.head(), updates);
      }
      IStrategoTerm emptied = termFactory.makeAppl(editor_2._consModelDatabase_3,
          new IStrategoTerm[]{term.getSubterm(0), editor_2.constNil0, term.getSubterm(2)});
      term = execute$Updates$Now_0_1.instance.invoke(context, emptied, updates);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
