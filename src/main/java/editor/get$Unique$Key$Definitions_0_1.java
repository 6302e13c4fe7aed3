/*
 * Collects key entries from a Type term whose second subterm is None, passing the caller's key
 * term to a mapper applied to each element. The definitions in subterm 2 are filtered, each kept
 * element is mapped with the key, and a second map is applied to each result; the final list is
 * returned. When any of these three steps fails, the input and the stack frame names are passed to
 * report_with_failure, and that attempt yields no result. A second attempt of the same shape, with
 * different filter and mapper strategies, runs from the saved input when the first returns
 * nothing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm keyTerm) 
  { 
    // The key argument is wrapped in a TermReference so the key mapper can reach it through its
    // nameRef field.
    TermReference keyReference = new TermReference(keyTerm);
    // Pushes a trace frame; every return below is preceded by exactly one popOnSuccess or
    // popOnFailure, which keeps the context stack balanced.
    context.push("getUniqueKeyDefinitions_0_1");
    // Kept because the first attempt overwrites term with filter, map and report results; it is
    // restored before the second attempt starts.
    IStrategoTerm input = term;
    // Terms other than applications get a null constructor and reach the failure
    // exit.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if (constructor == editor_2._consType_3)
    {
      IStrategoTerm definitions = null;
      IStrategoTerm keys = null;
      IStrategoTerm typeTerm = null;
      IStrategoTerm superType = term.getSubterm(1);
      // Breaking out of this block abandons the first attempt and continues where the input is
      // restored.
      firstAttempt:
      {
        if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor())
        {
          definitions = term.getSubterm(2);
          typeTerm = term;
          IStrategoTerm beforeFilter = term;
          // A null result means the filter failed and sends control to the reporting path.
          term = filter_1_0.instance.invoke(context, definitions, AttAnnKeepTermSecond.instance);
          collect:
          {
            if (term != null)
            {
              // A fresh mapper is built on each call, since its nameRef must point at this call's
              // key.
              ColumnNameTypeTuple keyMapper = new ColumnNameTypeTuple();
              keyMapper.nameRef = keyReference;
              term = map_1_0.instance.invoke(context, term, keyMapper);
              if (term != null)
              {
                term = map_1_0.instance.invoke(context, term, ConcatFstSnd.instance);
                if (term != null)
                {
                  keys = term;
                  break collect;
                }
              }
            }
            // Collecting the keys failed: report it together with the current stack trace
            term = beforeFilter;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frames = null;
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
              break firstAttempt;
            }
            frames = term;
            // Even when the report returns a term, keys stays null, so the first attempt ends
            // without returning and the second attempt runs.
            term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const274, frames);
            if (term == null)
            {
              break firstAttempt;
            }
          }
          term = typeTerm;
          // keys is set only when the filter and both maps succeeded.
          if (keys != null)
          {
            term = keys;
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = input;
    }
    // Second attempt with the alternative lifted strategies
    if (constructor != editor_2._consType_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm definitions = null;
    IStrategoTerm keys = null;
    IStrategoTerm typeTerm = null;
    IStrategoTerm superType = term.getSubterm(1);
    if (superType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) superType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    definitions = term.getSubterm(2);
    typeTerm = term;
    IStrategoTerm beforeFilter = term;
    // Same pipeline as the first attempt but with AttAnnKeepTermThird, ColumnNameTypeTupleSecond
    // and ConcatFstSndSecond, so it can succeed where the first did not.
    term = filter_1_0.instance.invoke(context, definitions, AttAnnKeepTermThird.instance);
    collect:
    {
      if (term != null)
      {
        ColumnNameTypeTupleSecond keyMapper = new ColumnNameTypeTupleSecond();
        keyMapper.nameRef = keyReference;
        term = map_1_0.instance.invoke(context, term, keyMapper);
        if (term != null)
        {
          term = map_1_0.instance.invoke(context, term, ConcatFstSndSecond.instance);
          if (term != null)
          {
            keys = term;
            break collect;
          }
        }
      }
      term = beforeFilter;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frames = null;
      failedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const274, frames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = typeTerm;
    // Reached with keys null when collection failed but the report returned a term; the strategy
    // then fails.
    if (keys == null)
    {
      context.popOnFailure();
      return null;
    }
    term = keys;
    context.popOnSuccess();
    return term; 
  }

}
