/*
 * Finds the innermost pair in a path of nested Step terms and merges two adjacent AbbrIndexStep
 * steps into one whose index is their sum, via add. APath(e) recurses into e. Step(t1, Step(t, e))
 * keeps t1 and recurses into the inner Step. Only when the second subterm is not a Step can
 * Step(AbbrIndexStep(x), AbbrIndexStep(y)) apply. For example, APath(Step(A,
 * Step(AbbrIndexStep(1), AbbrIndexStep(2)))) becomes APath(Step(A, AbbrIndexStep(3))). If the
 * innermost step cannot be merged, the failure propagates outward and the whole call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    // The frame pushed here is removed by popOnSuccess after block Y, or by popOnFailure on each
    // early return.
    context.push("combineIndexStepF_0_0");
    final IStrategoTerm originalTerm = term;
    // c is null for non-application terms, so they fail every constructor test and end in the
    // final failure.
    final IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

// Leaving block Y by break means a rule has produced the rewritten term, and control goes to the
// success return.
Y:  {
      // APath(e) -> APath(<combineIndexStepF> e)
      if (c == editor_2._consAPath_1) {
        IStrategoTerm e = null;
        e = term.getSubterm(0);
        // The recursive call pushes and pops its own frame. A null result means nothing inside e
        // could be merged, so this rule gives up.
        term = invoke(context, e);
        if (term != null) {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {term});
          break Y;
        }
        term = originalTerm;
      }

      // Step(t1, Step(t, e)) -> Step(t1, <combineIndexStepF> Step(t, e))
      if (c == editor_2._consStep_2) {
        IStrategoTerm t1 = null;
        IStrategoTerm t = null;
        IStrategoTerm e = null;
        t1 = term.getSubterm(0);
        IStrategoTerm inner = term.getSubterm(1);
        if (inner.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)inner).getConstructor()) {
          t = inner.getSubterm(0);
          e = inner.getSubterm(1);
          // The inner Step is rebuilt from its parts and rewritten recursively, while the outer
          // first subterm t1 is kept unchanged.
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {t, e});
          term = invoke(context, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {t1, term});
            break Y;
          }
        }
        // Restoring the input lets the merge rule test the same Step. For example,
        // Step(AbbrIndexStep(1), AbbrIndexStep(2)) fails this rule, because its second subterm is
        // not a Step, but then matches the merge rule.
        term = originalTerm;
      }

      // Step(AbbrIndexStep(x), AbbrIndexStep(y)) -> AbbrIndexStep(<add> (x, y))
      if (c == editor_2._consStep_2) {
        IStrategoTerm x = null;
        IStrategoTerm y = null;
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)left).getConstructor()) {
          x = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)right).getConstructor()) {
            y = right.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[] {x, y});
            // The two indices are summed, e.g. x = 1 and y = 2 give 3. A null from add abandons
            // the rule.
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] {term});
              break Y;
            }
          }
        }
        term = originalTerm;
      }

      // The APath and nested-Step rules are repeated here after the merge rule. They receive the
      // same input and give the same outcome as the first attempts.
      if (c == editor_2._consAPath_1) {
        IStrategoTerm e_0 = null;
        e_0 = term.getSubterm(0);
        term = invoke(context, e_0);
        if (term != null) {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {term});
          break Y;
        }
        term = originalTerm;
      }

      if (c == editor_2._consStep_2) {
        IStrategoTerm t2 = null;
        IStrategoTerm t_0 = null;
        IStrategoTerm e_1 = null;
        t2 = term.getSubterm(0);
        IStrategoTerm inner = term.getSubterm(1);
        if (inner.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)inner).getConstructor()) {
          t_0 = inner.getSubterm(0);
          e_1 = inner.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {t_0, e_1});
          term = invoke(context, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {t2, term});
            break Y;
          }
        }
        term = originalTerm;
      }

      // The last merge rule uses early returns. A Step whose parts are not both AbbrIndexStep
      // fails the whole strategy here.
      if (c != editor_2._consStep_2) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm x_1 = null;
      IStrategoTerm y_0 = null;
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)left).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      x_1 = left.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      if (right.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)right).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      y_0 = right.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm[] {x_1, y_0});
      term = add_0_0.instance.invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] {term});
    }

    context.popOnSuccess();
    return term;
  }
}
