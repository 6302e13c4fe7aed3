package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Drops the last step of a path: APath(Step(a, Step(b, c))) gives APath(Step(a, b)) and
 * APath(Step(a, c)) with c not a Step gives APath(a); AbbrStep chains are followed the same way,
 * and APath(AbsPath(c)) with c not a Step gives APath(RootPath()). An APath without a step to
 * drop (e.g. APath(RootPath())) and any other term fail.
 */
public class remove$Last$Step_0_0 extends Strategy
{
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeLastStep_0_0");
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // APath(p): the step is dropped inside p
    if (cons == editor_2._consAPath_1)
    {
      term = invoke(context, term.getSubterm(0));
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
    // Step(a, rest) and AbbrStep(a, rest): a rest that is a step chain itself loses its last
    // step, any other rest is the last step and goes
    if (cons == editor_2._consStep_2 || cons == editor_2._consAbbrStep_2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm rest = term.getSubterm(1);
      IStrategoConstructor restCons = rest.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)rest).getConstructor() : null;
      if (restCons == editor_2._consStep_2 || restCons == editor_2._consAbbrStep_2)
      {
        rest = invoke(context, rest);
        if (rest != null)
        {
          term = termFactory.makeAppl(cons, new IStrategoTerm[]{first, rest});
          context.popOnSuccess();
          return term;
        }
        context.popOnFailure();
        return null;
      }
      term = first;
      context.popOnSuccess();
      return term;
    }
    // AbsPath(p), the simplified form of Step(RootPath(), p): the step is dropped inside p, and
    // without a step chain only the root is left
    if (cons == editor_2._consAbsPath_1)
    {
      IStrategoTerm rest = term.getSubterm(0);
      IStrategoConstructor restCons = rest.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)rest).getConstructor() : null;
      if (restCons == editor_2._consStep_2 || restCons == editor_2._consAbbrStep_2)
      {
        rest = invoke(context, rest);
        if (rest == null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{rest});
      }
      else
        term = termFactory.makeAppl(editor_2._consRootPath_0, Term.NO_TERMS);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
