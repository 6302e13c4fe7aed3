/*
 * Rewrites a Some term: the $Some_1_0 congruence applies a lifted strategy to the content, which
 * binds a tag and an item into shared TermReferences. If the tag is not equal to const109, the
 * result is Some(item). If the tag equals const109, or the content is not accepted, the strategy
 * fails. The check runs twice from the original input with fresh references, and only the second
 * run reports failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy 
{ 

  /**
   * Single shared instance; invoke keeps all its state in locals.
   */
  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteSingularTupleInSome_0_0");
    IStrategoTerm initialTerm = term;
    // These references start empty and are filled only by lifted707 while the congruence runs; a
    // null afterwards means nothing was bound, and the attempt ends.
    TermReference tvar_tag = new TermReference();
    TermReference tvar_item = new TermReference();
    IStrategoTerm someTerm = null;
    lifted707 lifted707_1 = new lifted707();
    lifted707_1.e_313 = tvar_tag;
    lifted707_1.f_313 = tvar_item;
    // The congruence succeeds only on a Some term whose argument the lifted strategy accepts;
    // anything else yields null.
    term = $Some_1_0.instance.invoke(context, term, lifted707_1);
    if (term != null)
    {
      someTerm = term;
      if (tvar_tag.value != null)
      {
        // eq_0_0 succeeds only when both elements of this pair are equal, so success here blocks
        // the rewrite.
        term = termFactory.makeTuple(new IStrategoTerm[]{tvar_tag.value, editor_2.const109});
        IStrategoTerm compared = term;
        // rewrite only when the tag differs from the constant
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = compared;
          term = someTerm;
          if (tvar_item.value != null)
          {
            // Builds Some(item), dropping the tag; the term returned by the congruence is not part
            // of the result.
            term = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{tvar_item.value});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt with fresh references and lifted708; here a tag equal to const109, or any
    // missing binding, returns null after popOnFailure.
    term = initialTerm;
    TermReference tag = new TermReference();
    TermReference item = new TermReference();
    IStrategoTerm someResult = null;
    lifted708 lifted708_1 = new lifted708();
    lifted708_1.b_313 = tag;
    lifted708_1.c_313 = item;
    term = $Some_1_0.instance.invoke(context, term, lifted708_1);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    someResult = term;
    if (tag.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{tag.value, editor_2.const109});
    IStrategoTerm comparedPair = term;
    term = eq_0_0.instance.invoke(context, term);
    if (term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = comparedPair;
    term = someResult;
    if (item.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{item.value});
    context.popOnSuccess();
    return term;
  }
}
