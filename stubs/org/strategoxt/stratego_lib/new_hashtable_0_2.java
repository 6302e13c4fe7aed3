// Stands in for the Stratego library strategy new-hashtable(|initial_size, max_load): a new mutable
// table as the term Hashtable(n); n keys the Java map kept here, so the term can be passed around
// and the table changed in place.
package org.strategoxt.stratego_lib;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_hashtable_0_2 extends Strategy {
  public static new_hashtable_0_2 instance = new new_hashtable_0_2();

  private static final Map<Integer, Map<IStrategoTerm, IStrategoTerm>> TABLES = new ConcurrentHashMap<>();
  private static final AtomicInteger NEXT = new AtomicInteger();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm initialSize, IStrategoTerm maxLoad) {
    int size = initialSize.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) initialSize).intValue() : 16;
    int n = NEXT.incrementAndGet();
    TABLES.put(n, new HashMap<>(Math.max(size, 1)));
    return context.getFactory().makeAppl(context.getFactory().makeConstructor("Hashtable", 1), context.getFactory().makeInt(n));
  }

  /** The Java map behind a Hashtable(n) term; null if the term is none. */
  static Map<IStrategoTerm, IStrategoTerm> table(IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) term).getConstructor().getName().equals("Hashtable")
        || term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.INT) return null;
    return TABLES.get(((IStrategoInt) term.getSubterm(0)).intValue());
  }
}
