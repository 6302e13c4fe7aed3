/*
 * Accepts a pair whose two parts are both lists, extends the incoming path with constAbbrFwdStep0,
 * and hands the original pair, the extended path and the unchanged bound to
 * derive$Transformation$List$Recursive_0_2. Its result is returned as is, and any failure makes
 * the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  { 
    context.push("deriveTransformationList_0_2");
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm listPath = null;
    IStrategoTerm pair = null;
    IStrategoTerm parentPath = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      pair = term;
      // is_list_0_0 serves only as a test; its result is discarded, and the pair is restored
      // before delegating.
      term = is_list_0_0.instance.invoke(context, left);
      if(term != null)
      {
        term = is_list_0_0.instance.invoke(context, right);
        if(term != null)
        {
          parentPath = path;
          // The forward step is added once here, so the recursive walker starts with its index
          // steps under this path.
          term = extend$A$Path_0_1.instance.invoke(context, parentPath, editor_2.constAbbrFwdStep0);
          if(term != null)
          {
            listPath = term;
            term = pair;
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
