package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Appends step at the end of a path: APath(p) -> APath(<merge(|step)> p). For example
 * APath(RootPath()) extended with s gives APath(Step(RootPath(), s)), and APath(Step(a, b))
 * extended with s gives APath(Step(a, Step(b, s))). Anything but an APath fails.
 */
public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("extendAPath_0_1");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm path = term.getSubterm(0);
      term = merge_0_1.instance.invoke(context, path, step);
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
