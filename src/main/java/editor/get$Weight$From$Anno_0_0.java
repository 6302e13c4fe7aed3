/*
 * Finds the value inside the first Weight annotation in the third subterm of a Transformation
 * term. If the head of that annotation list is Weight(w), w is returned; otherwise the term is
 * rebuilt with the tail of the list and searched again recursively. For example, Transformation(n,
 * p, [A, Weight(3), B]) recurses on Transformation(n, p, [Weight(3), B]) and returns 3. Any other
 * term, an empty list, or a list with no Weight fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    // Each block may move term, so it is reset to this saved input before the next block runs.
    IStrategoTerm input = term;
    // Terms that are not applications get a null constructor and so fail every block.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // First annotation is a Weight: return its value
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm weight = null;
      IStrategoTerm annos = term.getSubterm(2);
      // An empty annotation list cannot yield a weight.
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList) annos).head();
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) first).getConstructor())
        {
          // The weight value is the single subterm of the Weight annotation, returned as is.
          weight = first.getSubterm(0);
          term = weight;
          context.popOnSuccess();
          return term;
        }
      }
      term = input;
    }
    // Otherwise drop the first annotation and search the rest
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm params = null;
      IStrategoTerm rest = null;
      IStrategoTerm first = null;
      name = term.getSubterm(0);
      params = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty())
      {
        first = ((IStrategoList) annos).head();
        rest = ((IStrategoList) annos).tail();
        term = first;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl) term).getConstructor())
        {
          // Only the annotation list shrinks while name and parameters are kept, so each recursive
          // call sees one fewer annotation and the recursion ends at an empty list.
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, params, rest});
          // Recursive call on this same instance; a null result means no later annotation is a
          // Weight.
          term = invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = input;
    }
    // The remaining two blocks repeat the head check and the drop-and-recurse step on the restored
    // input, with failure exits instead of falling through.
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm weight = null;
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList) annos).head();
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) first).getConstructor())
        {
          weight = first.getSubterm(0);
          term = weight;
          context.popOnSuccess();
          return term;
        }
      }
      term = input;
    }
    if (constructor != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm params = null;
    IStrategoTerm rest = null;
    IStrategoTerm first = null;
    name = term.getSubterm(0);
    params = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    // No annotations are left, so there is no weight to find.
    if (annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList) annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    first = ((IStrategoList) annos).head();
    rest = ((IStrategoList) annos).tail();
    term = first;
    // This block handles only a head that is not a Weight; a Weight head fails here.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, params, rest});
    term = invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  }

}
