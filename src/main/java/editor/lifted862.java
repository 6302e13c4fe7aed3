/*
 * Prepends one new term to the input list, using the shared references: the SSL_mkterm primitive
 * gets r_686 and a one-element list holding s_686. An unbound reference or a non-list input fails
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted862 extends Strategy 
{ 
  TermReference r_686;
  TermReference s_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm r1, o0;

    { 
      o0 = term; 
      r1 = o0;
      if (r_686.value == null)
        return null;
      if (s_686.value == null)
        return null;
       // checkListTail yields null for a non-list, so a string input fails before any term is
       // built.
       IStrategoList list = Term.checkListTail(r1);
       if (list == null)
         return null;

      // Prepends a new term built from the bound constructor and argument.
      o0 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ r_686.value, factory.makeListCons(s_686.value, editor_2.constNil0) }); 
      if(o0 == null) return null;
      // The input list stays as the tail, so [a, b] becomes a three-element list.
      o0 = factory.makeListCons(o0, list);
      term = o0; 
    }
    return term;
  }
}
