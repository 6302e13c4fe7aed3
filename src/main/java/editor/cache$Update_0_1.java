package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Records an update in the database term without running it: ModelDatabase(db, pending, x) gives
 * ModelDatabase(db, [update | pending], x). The pending list is thus newest first;
 * flush$Update$Cache_0_0 runs it oldest first. Fails on any other term.
 */
public class cache$Update_0_1 extends Strategy 
{ 
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("cacheUpdate_0_1");
    if (term.getTermType() == IStrategoTerm.APPL
        && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST) {
      IStrategoTerm database = term.getSubterm(0);
      IStrategoList pending = (IStrategoList) term.getSubterm(1);
      IStrategoTerm third = term.getSubterm(2);
      term = termFactory.makeAppl(editor_2._consModelDatabase_3,
          new IStrategoTerm[]{database, termFactory.makeListCons(update, pending), third});
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
