/*
 * Applies one rewrite to a Step node and returns the rewritten term. It returns null when no
 * pattern matches, which includes every non-Step input. Each rule inspects the two children, and
 * on a miss x is restored to the input before the next rule. Overlaps are decided by position:
 * Step(RootPath, AbbrContextStep) becomes AbsPath(AbbrContextStep) by the first rule, not RootPath
 * by the third. The context stack is touched only when failing; a successful rewrite returns
 * without pushing anything.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Simplifies a single Step of an abbreviated path; the rules are tried in order
 * and the first one that matches wins.
 */
@SuppressWarnings("all")
public class simplify$A$Path$Component_0_0 extends Strategy 
{
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm x)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = x;
    // Non-application terms get a null constructor, so none of the Step tests can succeed for
    // them.
    IStrategoConstructor cons = x.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)x).getConstructor() : null;
    // Step(RootPath, p) -> AbsPath(p)
    if (cons == editor_2._consStep_2)
    { IStrategoTerm step = x.getSubterm(0);
      // Only the first child's constructor is compared, and the second child is kept whole:
      // Step(RootPath, p) becomes AbsPath(p) for any p.
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)step).getConstructor())
      { x = factory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{x.getSubterm(1)});
        return x;
      }
      x = original;
    }
    // Step(AbbrContextStep, p) -> p
    if (cons == editor_2._consStep_2)
    { IStrategoTerm step = x.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)step).getConstructor())
      { x = x.getSubterm(1);
        return x;
      }
      x = original;
    }
    // Step(p, AbbrContextStep) -> p
    if (cons == editor_2._consStep_2)
    { IStrategoTerm head = x.getSubterm(0);
      IStrategoTerm step = x.getSubterm(1);
      // The first child is returned whatever it is, so Step(q, AbbrContextStep) yields q even when
      // q is itself a Step.
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)step).getConstructor())
      { x = head;
        return x;
      }
      x = original;
    }
    // Step(_, Step(AbbrParentStep, p)) -> p
    if (cons == editor_2._consStep_2)
    { IStrategoTerm rest = x.getSubterm(1);
      if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
      { IStrategoTerm step = rest.getSubterm(0);
        if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)step).getConstructor())
        { x = rest.getSubterm(1);
          return x;
        }
      }
      x = original;
    }
    // Step(AbbrConsumeStep, p) where p is no Step -> AbbrContextStep
    if (cons == editor_2._consStep_2)
    { IStrategoTerm step = x.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)step).getConstructor())
      { x = x.getSubterm(1);
        // This test separates the two AbbrConsumeStep rules. Step(AbbrConsumeStep, q) with q not a
        // Step gives the shared AbbrContextStep constant. Step(AbbrConsumeStep, Step(r, p)) falls
        // through to the next rule and gives p.
        if (x.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)x).getConstructor())
        { x = editor_2.constAbbrContextStep0;
          return x;
        }
      }
      // The reset matters here because x was moved to the second child before the test failed.
      x = original;
    }
    // Step(AbbrConsumeStep, Step(_, p)) -> p
    if (cons == editor_2._consStep_2)
    { IStrategoTerm step = x.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)step).getConstructor())
      { IStrategoTerm rest = x.getSubterm(1);
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
        { x = rest.getSubterm(1);
          return x;
        }
      }
      x = original;
    }
    // The same six patterns are checked again in the same order. Every match above returned, so
    // this pass starts with x equal to the input.
    if (cons == editor_2._consStep_2)
    { IStrategoTerm step = x.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)step).getConstructor())
      { x = factory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{x.getSubterm(1)});
        return x;
      }
      x = original;
    }
    if (cons == editor_2._consStep_2)
    { IStrategoTerm step = x.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)step).getConstructor())
      { x = x.getSubterm(1);
        return x;
      }
      x = original;
    }
    if (cons == editor_2._consStep_2)
    { IStrategoTerm head = x.getSubterm(0);
      IStrategoTerm step = x.getSubterm(1);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)step).getConstructor())
      { x = head;
        return x;
      }
      x = original;
    }
    if (cons == editor_2._consStep_2)
    { IStrategoTerm rest = x.getSubterm(1);
      if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
      { IStrategoTerm step = rest.getSubterm(0);
        if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)step).getConstructor())
        { x = rest.getSubterm(1);
          return x;
        }
      }
      x = original;
    }
    if (cons == editor_2._consStep_2)
    { IStrategoTerm step = x.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)step).getConstructor())
      { x = x.getSubterm(1);
        if (x.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)x).getConstructor())
        { x = editor_2.constAbbrContextStep0;
          return x;
        }
      }
      x = original;
    }
    if (cons == editor_2._consStep_2)
    { IStrategoTerm step = x.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)step).getConstructor())
      { IStrategoTerm rest = x.getSubterm(1);
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
        { x = rest.getSubterm(1);
          return x;
        }
      }
    }
    // On the failure path the name is pushed and at once popped as a failure, and null tells the
    // caller that no rule applied.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
}
