/*
 * Walks two path terms side by side, removing wrappers and shared leading steps, and returns the
 * pair (i, j) of index arguments once both sides end in an AbbrIndexStep under
 * AbbrFwdStep(ListTest()). The single invoke method takes a 2-tuple and recurses on smaller
 * tuples: APath wrappers are removed from both sides, and a leading Step argument that matches on
 * both sides is dropped. Each recursive result is returned unchanged, so the final pair comes
 * straight from the base case. The three cases are tried once as optional attempts, then repeated
 * as a fallback in which the last case reports failure at every mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy
{ 
  /**
   * Shared singleton; the class keeps no fields, so one instance serves all callers.
   */
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  
  /**
   * Input must be a 2-tuple of paths; the result is a 2-tuple of index terms, or null on failure.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    // Each return below is preceded by a matching popOnSuccess or popOnFailure, so the context's
    // frame stack stays balanced.
    context.push("lastIndexDifference_0_0");
    // Kept so that each case can restart from the input after a failed partial match has
    // overwritten term.
    final IStrategoTerm originalTerm = term;
    // (APath(l), APath(r)) -> recurse on (l, r)
    if ((term.getTermType() == IStrategoTerm.TUPLE) && term.getSubtermCount() == 2)
    { 
      IStrategoTerm left = term.getSubterm(0);
      // A tuple with only one side wrapped in APath fits none of the cases and fails.
      if ((left.getTermType() == IStrategoTerm.APPL) && editor_2._consAPath_1 == ((IStrategoAppl) left).getConstructor())
      { 
        IStrategoTerm leftPath = left.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        if ((right.getTermType() == IStrategoTerm.APPL) && editor_2._consAPath_1 == ((IStrategoAppl) right).getConstructor())
        { 
          IStrategoTerm rightPath = right.getSubterm(0);
          // Unwraps both paths and recurses; (APath(p), APath(q)) gives whatever (p, q) gives.
          term = factory.makeTuple(new IStrategoTerm[] {leftPath, rightPath});
          term = this.invoke(context, term);
          // If the recursion fails, the next case is tried on the original tuple.
          if (term != null)
          { 
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Example trace: with F = AbbrFwdStep(ListTest()), (APath(Step(X, Step(F, AbbrIndexStep(2)))),
    // APath(Step(X, Step(F, AbbrIndexStep(5))))) is unwrapped to the Step pair, the shared X is
    // dropped, and the base case then returns (2, 5).
    term = originalTerm;
    // (Step(s, Step(a1, a2)), Step(s, Step(b1, b2))) -> recurse on (Step(a1, a2), Step(b1, b2))
    if ((term.getTermType() == IStrategoTerm.TUPLE) && term.getSubtermCount() == 2)
    { 
      IStrategoTerm left = term.getSubterm(0);
      if ((left.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor())
      { 
        // The leading step of the left path, which must equal the right path's leading step for
        // this case to apply.
        IStrategoTerm commonStep = left.getSubterm(0);
        IStrategoTerm leftInner = left.getSubterm(1);
        if ((leftInner.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) leftInner).getConstructor())
        { 
          IStrategoTerm leftStep = leftInner.getSubterm(0);
          IStrategoTerm leftRest = leftInner.getSubterm(1);
          IStrategoTerm right = term.getSubterm(1);
          // The reference check is a shortcut; match compares the two terms structurally when they
          // are different objects.
          if ((right.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()
              && ((right.getSubterm(0) == commonStep) || commonStep.match(right.getSubterm(0))))
          { 
            IStrategoTerm rightInner = right.getSubterm(1);
            if ((rightInner.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) rightInner).getConstructor())
            { 
              IStrategoTerm rightStep = rightInner.getSubterm(0);
              IStrategoTerm rightRest = rightInner.getSubterm(1);
              // Rebuilds the inner Steps from their parts and recurses, dropping the common
              // leading step; only this leading step is compared here, and the next ones are
              // compared on the following call.
              term = factory.makeTuple(new IStrategoTerm[] {factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {leftStep, leftRest}), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {rightStep, rightRest})});
              term = this.invoke(context, term);
              if (term != null)
              { 
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = originalTerm;
    // (Step(AbbrFwdStep(ListTest()), AbbrIndexStep(i)), Step(AbbrFwdStep(ListTest()), AbbrIndexStep(j))) -> (i, j)
    if ((term.getTermType() == IStrategoTerm.TUPLE) && term.getSubtermCount() == 2)
    { 
      IStrategoTerm left = term.getSubterm(0);
      if ((left.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor())
      { 
        IStrategoTerm leftFwd = left.getSubterm(0);
        if ((leftFwd.getTermType() == IStrategoTerm.APPL) && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) leftFwd).getConstructor())
        { 
          IStrategoTerm leftTest = leftFwd.getSubterm(0);
          if ((leftTest.getTermType() == IStrategoTerm.APPL) && editor_2._consListTest_0 == ((IStrategoAppl) leftTest).getConstructor())
          { 
            IStrategoTerm leftIndexStep = left.getSubterm(1);
            if ((leftIndexStep.getTermType() == IStrategoTerm.APPL) && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) leftIndexStep).getConstructor())
            { 
              IStrategoTerm leftIndex = leftIndexStep.getSubterm(0);
              IStrategoTerm right = term.getSubterm(1);
              if ((right.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor())
              { 
                IStrategoTerm rightFwd = right.getSubterm(0);
                if ((rightFwd.getTermType() == IStrategoTerm.APPL) && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) rightFwd).getConstructor())
                { 
                  IStrategoTerm rightTest = rightFwd.getSubterm(0);
                  if ((rightTest.getTermType() == IStrategoTerm.APPL) && editor_2._consListTest_0 == ((IStrategoAppl) rightTest).getConstructor())
                  { 
                    IStrategoTerm rightIndexStep = right.getSubterm(1);
                    if ((rightIndexStep.getTermType() == IStrategoTerm.APPL) && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) rightIndexStep).getConstructor())
                    { 
                      IStrategoTerm rightIndex = rightIndexStep.getSubterm(0);
                      // Base case: returns the raw index arguments, so AbbrIndexStep(2) and
                      // AbbrIndexStep(5) give (2, 5); nothing is subtracted or compared.
                      term = factory.makeTuple(new IStrategoTerm[] {leftIndex, rightIndex});
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // From here the three cases repeat in the same order; the APath and shared-step cases again
    // fall through when their recursion fails.
    term = originalTerm;
    if ((term.getTermType() == IStrategoTerm.TUPLE) && term.getSubtermCount() == 2)
    { 
      IStrategoTerm left = term.getSubterm(0);
      if ((left.getTermType() == IStrategoTerm.APPL) && editor_2._consAPath_1 == ((IStrategoAppl) left).getConstructor())
      { 
        IStrategoTerm leftPath = left.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        if ((right.getTermType() == IStrategoTerm.APPL) && editor_2._consAPath_1 == ((IStrategoAppl) right).getConstructor())
        { 
          IStrategoTerm rightPath = right.getSubterm(0);
          term = factory.makeTuple(new IStrategoTerm[] {leftPath, rightPath});
          // A second recursive call on the same unwrapped pair; a null result sends control on to
          // the next case.
          term = this.invoke(context, term);
          if (term != null)
          { 
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = originalTerm;
    if ((term.getTermType() == IStrategoTerm.TUPLE) && term.getSubtermCount() == 2)
    { 
      IStrategoTerm left = term.getSubterm(0);
      if ((left.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor())
      { 
        IStrategoTerm commonStep = left.getSubterm(0);
        IStrategoTerm leftInner = left.getSubterm(1);
        if ((leftInner.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) leftInner).getConstructor())
        { 
          IStrategoTerm leftStep = leftInner.getSubterm(0);
          IStrategoTerm leftRest = leftInner.getSubterm(1);
          IStrategoTerm right = term.getSubterm(1);
          if ((right.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()
              && ((right.getSubterm(0) == commonStep) || commonStep.match(right.getSubterm(0))))
          { 
            IStrategoTerm rightInner = right.getSubterm(1);
            if ((rightInner.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) rightInner).getConstructor())
            { 
              IStrategoTerm rightStep = rightInner.getSubterm(0);
              IStrategoTerm rightRest = rightInner.getSubterm(1);
              term = factory.makeTuple(new IStrategoTerm[] {factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {leftStep, leftRest}), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {rightStep, rightRest})});
              term = this.invoke(context, term);
              if (term != null)
              { 
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Last attempt at the base case, written as a chain of early failures: any shape mismatch ends
    // the call with null.
    term = originalTerm;
    // Anything other than a 2-tuple fails, including a tuple of three paths.
    if ((term.getTermType() != IStrategoTerm.TUPLE) || term.getSubtermCount() != 2)
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm left = term.getSubterm(0);
    // Paths whose leading steps differ reach this point and fail unless they already have the base
    // shape.
    if ((left.getTermType() != IStrategoTerm.APPL) || editor_2._consStep_2 != ((IStrategoAppl) left).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm leftFwd = left.getSubterm(0);
    if ((leftFwd.getTermType() != IStrategoTerm.APPL) || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl) leftFwd).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm leftTest = leftFwd.getSubterm(0);
    if ((leftTest.getTermType() != IStrategoTerm.APPL) || editor_2._consListTest_0 != ((IStrategoAppl) leftTest).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm leftIndexStep = left.getSubterm(1);
    if ((leftIndexStep.getTermType() != IStrategoTerm.APPL) || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) leftIndexStep).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm leftIndex = leftIndexStep.getSubterm(0);
    IStrategoTerm right = term.getSubterm(1);
    IStrategoTerm rightFwd;
    IStrategoTerm rightTest;
    IStrategoTerm rightIndexStep;
    // Each assignment inside the condition runs only when the checks before it have passed,
    // because || stops at the first true operand, so every cast sees a term already known to be
    // APPL.
    if ((right.getTermType() != IStrategoTerm.APPL) || editor_2._consStep_2 != ((IStrategoAppl) right).getConstructor()
        || (rightFwd = right.getSubterm(0)).getTermType() != IStrategoTerm.APPL
        || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl) rightFwd).getConstructor()
        || (rightTest = rightFwd.getSubterm(0)).getTermType() != IStrategoTerm.APPL
        || editor_2._consListTest_0 != ((IStrategoAppl) rightTest).getConstructor()
        || (rightIndexStep = right.getSubterm(1)).getTermType() != IStrategoTerm.APPL
        || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) rightIndexStep).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm rightIndex = rightIndexStep.getSubterm(0);
    // Same pair as the earlier base case; the indices are taken as they stand, with no arithmetic.
    term = factory.makeTuple(new IStrategoTerm[] {leftIndex, rightIndex});
    context.popOnSuccess();
    return term;
  }

}
