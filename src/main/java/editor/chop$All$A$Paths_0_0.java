package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Chops out of the path of every Transformation in the list the steps that address no node of the
 * model, so that the paths resolve against it when the transformations are applied one after the
 * other (advance$Transformations_0_1). The derivation adds a step naming the constructor of every
 * node it descends into, also where the path already addresses that node: at the root, which
 * APath(RootPath()) already is, and after each AbbrConsumeStep, which follows the index step of a
 * list element changed in place. So the first step after RootPath() goes, and every
 * AbbrConsumeStep goes together with the step after it: APath(Step(RootPath(), Step(MMstep,
 * Step(AbbrIndexStep(2), Step(AbbrConsumeStep(), Step(TypeStep, p)))))) becomes
 * APath(Step(RootPath(), Step(AbbrIndexStep(2), p))). Other elements and paths of other shapes are
 * kept. Fails on a non-list.
 */
public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("chopAllAPaths_0_0");
    if (term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    java.util.List<IStrategoTerm> chopped = new java.util.ArrayList<IStrategoTerm>();
    for (IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm t = rest.head();
      if (t.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)t).getConstructor()
          && t.getSubterm(0).getTermType() == IStrategoTerm.APPL
          && editor_2._consAPath_1 == ((IStrategoAppl)t.getSubterm(0)).getConstructor())
      {
        // The right-nested chain Step(s1, Step(s2, .. sn)) as the list of its steps s1 .. sn.
        java.util.List<IStrategoTerm> steps = new java.util.ArrayList<IStrategoTerm>();
        IStrategoTerm p = t.getSubterm(0).getSubterm(0);
        while (p.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)p).getConstructor())
        {
          steps.add(p.getSubterm(0));
          p = p.getSubterm(1);
        }
        steps.add(p);
        IStrategoTerm first = steps.get(0);
        if (steps.size() > 1 && first.getTermType() == IStrategoTerm.APPL
            && editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor())
        {
          java.util.List<IStrategoTerm> kept = new java.util.ArrayList<IStrategoTerm>();
          kept.add(first);
          for (int i = 2; i < steps.size(); i++)
          {
            IStrategoTerm step = steps.get(i);
            if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)step).getConstructor())
            {
              i++;
            }
            else
            {
              kept.add(step);
            }
          }
          p = kept.get(kept.size() - 1);
          for (int i = kept.size() - 2; i >= 0; i--)
          {
            p = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{kept.get(i), p});
          }
          IStrategoTerm apath = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{p});
          t = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{apath, t.getSubterm(1), t.getSubterm(2)}), t.getAnnotations());
        }
      }
      chopped.add(t);
    }
    term = termFactory.makeList(chopped);
    context.popOnSuccess();
    return term;
  }
}
