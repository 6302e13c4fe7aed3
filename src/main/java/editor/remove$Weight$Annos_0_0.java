/*
 * Each Transformation is rebuilt as a new term rather than changed in place. The rebuilt term
 * keeps the original's annotations, and so does any rebuilt list. No branch fails, so the push on
 * entry is always matched by popOnSuccess.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Removes the Weight(w) elements from the annotation list (third child) of every Transformation in
 * the current term, a Transformation or a list of them (nested lists included), keeping the other
 * annotations. Any other term comes back unchanged; never fails.
 */
public class remove$Weight$Annos_0_0 extends Strategy 
{ 
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnnos_0_0");
    // Each list element goes back through invoke, so lists nested in lists are handled too;
    // makeList gives an unannotated list, hence annotateTerm with the old annotations.
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      java.util.List<IStrategoTerm> elements = new java.util.ArrayList<IStrategoTerm>();
      for (IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
      {
        elements.add(invoke(context, rest.head()));
      }
      term = termFactory.annotateTerm(termFactory.makeList(elements), term.getAnnotations());
    }
    else if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(2).getTermType() == IStrategoTerm.LIST)
    {
      // This runs only when the third child is a list; a Transformation with any other third child
      // falls through unchanged.
      java.util.List<IStrategoTerm> annos = new java.util.ArrayList<IStrategoTerm>();
      for (IStrategoList rest = (IStrategoList)term.getSubterm(2); !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm anno = rest.head();
        // Only APPL terms with the Weight constructor are dropped, so [Weight(3), X(), "s"]
        // becomes [X(), "s"] and [Weight(1)] becomes [].
        if (anno.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl)anno).getConstructor())
        {
          annos.add(anno);
        }
      }
      // Children 0 and 1 are reused as they are; only the annotation list is new.
      term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), termFactory.makeList(annos)}), term.getAnnotations());
    }
    context.popOnSuccess();
    return term;
  }
}
