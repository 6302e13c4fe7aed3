/*
 * Looks up a location by evaluating a path against the input term and keeping the first result. If
 * the path is not an APath term, it is wrapped in APath and the strategy is re-entered.
 * apath_eval_0_1 produces the candidates and getfirst keeps the first. If that fails, errf_0_1
 * gets the path, the input and const119, and its result can stand as the location. If neither
 * gives a location, a failure report is built from the current stack frame names, and the same
 * sequence runs a second time, which returns null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  /**
   * Every exit balances the push below with popOnSuccess or popOnFailure, so the Context frame
   * stack stays aligned for callers and for the stack traces used in failure reports.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) 
  { final ITermFactory termFactory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm wrapInput = null;
    // term is pointed at the path for the APath check and is reset to the saved input before
    // evaluation starts.
    term = path;
    IStrategoTerm pathTerm = term;

    // a path that is not yet an APath is wrapped and retried
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl) term).getConstructor()) 
    { term = pathTerm;
      wrapInput = term;
      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
      // In the nested call the wrapped path passes the APath check, so the recursion goes at most
      // one level deep; only a non-null result returns here, while a null falls through to
      // evaluation with the unwrapped path.
      term = invoke(context, wrapInput, term);
      if (term != null) { context.popOnSuccess(); return term; }
    }

    term = input;
    IStrategoTerm firstInput = term;
    IStrategoTerm evalInput = null;
    IStrategoTerm location = null;
    IStrategoTerm afterPath = null;
    evalInput = term;
    term = path;
    afterPath = path;
    IStrategoTerm beforeEval = term;
    // A null from apath_eval_0_1 skips both getfirst and errf_0_1 and goes straight to the failure
    // report below.
    term = apath_eval_0_1.instance.invoke(context, evalInput, path);
    firstTry: {
      found: {
        if (term != null) 
        { term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if (term != null) { location = term; break found; }
          IStrategoTerm errorInput = null;
          term = termFactory.makeTuple(new IStrategoTerm[]{path, evalInput});
          errorInput = term;
          term = errf_0_1.instance.invoke(context, errorInput, editor_2.const119);
          if (term != null) { location = term; break found; }
        }
        term = beforeEval;
        // The path is held in a TermReference so the reporter lifted727 can reach it when
        // report_failure_1_0 runs.
        TermReference failedTerm = new TermReference();
        if (failedTerm.value == null) 
          failedTerm.value = term;
        else if (failedTerm.value != term && !failedTerm.value.match(term)) 
          break firstTry;
        // If the frame-name primitive or the report fails, the first attempt is abandoned and
        // control moves on to the second attempt.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) break firstTry;
        lifted727 reporter = new lifted727();
        reporter.u_321 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if (term == null) break firstTry;
      }
      term = afterPath;
      // After a successful report location is still null, so control also falls through to the
      // second attempt.
      if (location != null) { term = location; context.popOnSuccess(); return term; }
    }

    // The second attempt repeats the wrap check, evaluation and fallback from the original input,
    // but here each failing step pops the frame and returns null instead of moving on.
    term = firstInput;
    IStrategoTerm secondInput = term;
    IStrategoTerm secondWrapInput = null;
    term = path;
    IStrategoTerm secondPathTerm = term;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl) term).getConstructor()) 
    { term = secondPathTerm;
      secondWrapInput = term;
      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
      term = invoke(context, secondWrapInput, term);
      if (term != null) { context.popOnSuccess(); return term; }
    }

    term = secondInput;
    IStrategoTerm secondEvalInput = null;
    IStrategoTerm secondLocation = null;
    IStrategoTerm secondAfterPath = null;
    secondEvalInput = term;
    term = path;
    secondAfterPath = path;
    IStrategoTerm secondBeforeEval = term;
    term = apath_eval_0_1.instance.invoke(context, secondEvalInput, path);
    found: {
      if (term != null) 
      { term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if (term != null) { secondLocation = term; break found; }
        IStrategoTerm errorInput = null;
        term = termFactory.makeTuple(new IStrategoTerm[]{path, secondEvalInput});
        errorInput = term;
        term = errf_0_1.instance.invoke(context, errorInput, editor_2.const119);
        if (term != null) { secondLocation = term; break found; }
      }
      term = secondBeforeEval;
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null) 
        failedTerm.value = term;
      else if (failedTerm.value != term && !failedTerm.value.match(term)) 
      { context.popOnFailure(); return null; }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) { context.popOnFailure(); return null; }
      lifted729 reporter = new lifted729();
      reporter.f_321 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if (term == null) { context.popOnFailure(); return null; }
    }
    term = secondAfterPath;
    // A report that succeeds still leaves secondLocation null, so the strategy fails here.
    if (secondLocation == null) { context.popOnFailure(); return null; }
    term = secondLocation;
    context.popOnSuccess();
    return term;
  }
}
