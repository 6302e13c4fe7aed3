package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * cache(s | name): s memoised per cache name. The current term is the key; the table is the
 * run's dynamic-rule set named by the cache name (a string), key -> [result] after a success and
 * key -> [] after a failure. A hit gives the stored result or fails again; a miss runs s on the
 * key and stores the outcome.
 */
public class cache_1_1 extends Strategy 
{ 
  public static cache_1_1 instance = new cache_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm cacheName)
  {
    context.push("cache_1_1");
    if (cacheName.getTermType() != IStrategoTerm.STRING) {
      context.popOnFailure();
      return null;
    }
    String table = ((IStrategoString) cacheName).stringValue();
    IStrategoTerm stored = context.lookupRule(table, term);
    if (stored == null) {
      IStrategoTerm result = s.invoke(context, term);
      stored = result == null ? context.getFactory().makeList() : context.getFactory().makeList(result);
      context.setRule(table, term, stored);
    }
    if (stored.getSubtermCount() == 0) {
      context.popOnFailure();
      return null;
    }
    term = stored.getSubterm(0);
    context.popOnSuccess();
    return term;
  }
}
