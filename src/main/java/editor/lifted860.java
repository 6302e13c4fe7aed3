/*
 * Rewrites an annotation list: the first annotation whose constructor matches r_686 becomes
 * r_686(s_686), the annotations before it are rebuilt in order, and the tail after it is reused.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted860 extends Strategy 
{ 
  TermReference r_686;
  TermReference s_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (r_686.value == null)
      return null;
    if (s_686.value == null)
      return null;
    // Fails unless the current term is a list.
    IStrategoList annos = Term.checkListTail(term);
    if (annos == null)
      return null;
    // The first annotation whose constructor is r_686 is replaced by r_686(s_686); with none, this
    // fails and lifted862 adds the annotation in front.
    IStrategoTerm[] before = new IStrategoTerm[annos.getSubtermCount()];
    // before keeps the annotations passed over; it is sized to the list length, so n never exceeds
    // it.
    int n = 0;
    IStrategoList rest = annos;
    while (!rest.isEmpty())
    {
      IStrategoTerm anno = rest.head();
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", anno, Term.NO_STRATEGIES, new IStrategoTerm[]{ anno });
      if (cons == r_686.value || r_686.value.match(cons))
      {
        // SSL_mkterm builds the new annotation from constructor r_686 and the single argument
        // s_686, e.g. [A(1), B(2), C(3)] with r_686 "B" and s_686 9 gives B(9).
        IStrategoTerm replaced = context.invokePrimitive("SSL_mkterm", anno, Term.NO_STRATEGIES, new IStrategoTerm[]{ r_686.value, factory.makeListCons(s_686.value, editor_2.constNil0) });
        if (replaced == null)
          return null;
        IStrategoList result = factory.makeListCons(replaced, rest.tail());
        // Re-conses the skipped annotations last-first, so the example ends as [A(1), B(9), C(3)].
        while (n > 0)
          result = factory.makeListCons(before[--n], result);
        term = result;
        return term;
      }
      before[n++] = anno;
      rest = rest.tail();
    }
    return null;
  }
}
