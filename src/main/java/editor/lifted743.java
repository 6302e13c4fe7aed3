package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of annotate$List$Addresses$No$Ext_0_2: the current term is a 1-based position i and
 * j_684 the list's own path APath(p); gives the path of element i, APath(p) extended by the step
 * AbbrIndexStep(i) at the end of its right-nested Step chain (merge_0_1). Fails when j_684 is
 * unbound or not an APath.
 */
final class lifted743 extends Strategy
{
  TermReference j_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm path = j_684.value;
    if (path == null || path.getTermType() != IStrategoTerm.APPL
        || editor_2._consAPath_1 != ((IStrategoAppl)path).getConstructor())
      return null;
    IStrategoTerm step = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    term = merge_0_1.instance.invoke(context, path.getSubterm(0), step);
    if (term == null)
      return null;
    return termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
  }
}
