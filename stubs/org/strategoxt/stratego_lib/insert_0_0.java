// Stands in for the Stratego library strategy insert: (i, x, list) -> list with x inserted before
// position i, counting from 0 (i = length appends); fails when i is out of range.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class insert_0_0 extends Strategy {
  public static insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT
        || term.getSubterm(2).getTermType() != IStrategoTerm.LIST) return null;
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    List<IStrategoTerm> elements = TermFactory.toJavaList(term.getSubterm(2));
    if (i < 0 || i > elements.size()) return null;
    elements.add(i, term.getSubterm(1));
    return context.getFactory().makeList(elements);
  }
}
