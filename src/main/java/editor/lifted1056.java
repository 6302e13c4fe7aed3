/*
 * Removes from the current list each element that is identical to, or structurally matches, one of
 * the located nodes listed in a_552.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1056 extends Strategy 
{ 
  TermReference a_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    // A binding in a_552 that is not a list makes the strategy fail, whereas a current term that
    // is not a list passes through unchanged.
    IStrategoList located = Term.checkListTail(a_552.value);
    if(located == null)
      return null;
    IStrategoList list = Term.checkListTail(term);
    if(list == null)
      return term;
    // Keeps the elements that are none of the located nodes, in their order.
    IStrategoTerm[] kept = new IStrategoTerm[list.getSubtermCount()];
    int n = 0;
    for(IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail())
    { 
      IStrategoTerm element = rest.head();
      boolean found = false;
      for(IStrategoList l = located; !l.isEmpty() && !found; l = l.tail())
        found = l.head() == element || l.head().match(element);
      if(!found)
        kept[n++] = element;
    }
    // When nothing was removed, the original list object comes back as it is.
    if(n == kept.length)
      return term;
    IStrategoList result = editor_2.constNil0;
    // The list is built from back to front so the kept elements keep their order: kept [a, c]
    // gives [a, c], not [c, a].
    while(n > 0)
      result = factory.makeListCons(kept[--n], result);
    // The input list's annotations carry over to the shortened list.
    term = factory.annotateTerm(result, list.getAnnotations());
    return term;
  }
}
