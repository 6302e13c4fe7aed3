package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Returns the first child of the first annotation accepted by the matcher, which reads the
 * annotation argument through l_680. Fails if there is no such annotation or it has no child.
 */
final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoTerm) 
  { 
    TermReference annoReference = new TermReference(annoTerm);
    context.push("get_anno_0_1");
    IStrategoTerm input = term;
    term = get_annos_0_0.instance.invoke(context, term);
    if (term != null)
    {
      lifted78 annoMatcher = new lifted78();
      annoMatcher.l_680 = annoReference;
      term = getfirst_1_0.instance.invoke(context, term, annoMatcher);
      if (term != null)
      {
        term = get_first_child_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The retry starts again from the saved input with the same matcher (lifted78).
    term = get_annos_0_0.instance.invoke(context, input);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted78 annoMatcher = new lifted78();
    annoMatcher.l_680 = annoReference;
    term = getfirst_1_0.instance.invoke(context, term, annoMatcher);
    if (term == null || (term = get_first_child_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  }

}
