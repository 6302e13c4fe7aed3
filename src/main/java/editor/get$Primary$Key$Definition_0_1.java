/*
 * Builds a primary-key definition string from a Type term whose supertype slot, subterm 1, is
 * None. At least one of its members, subterm 2, must be accepted by AttAnnotationLookup. The
 * filtered members are then mapped to names through a mapper that shares the keyRef holder,
 * combined with const24 and concatenated. That key string sits between const271 and the elements
 * of constCons17, is joined into one string and returned as a one-element list. If the first pass
 * fails, a second pass with a different filter, mapper and reporter runs, and its failure returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm keyRef) 
  { final ITermFactory termFactory = context.getFactory();
    // keyRef is wrapped once so that the mapper instances of both passes read the same holder
    // through nameRef.
    TermReference keyRefHolder = new TermReference(keyRef);
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm input = term;
    // The constructor is read once from the input; a non-Type input skips the first pass and fails
    // at the check that follows it.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    if (cons == editor_2._consType_3) 
    { IStrategoTerm members = null;
      IStrategoTerm keyString = null;
      IStrategoTerm typeTerm = null;
      IStrategoTerm afterCheck = null;
      // A supertype other than None makes this pass fail before any member is examined.
      IStrategoTerm superType = term.getSubterm(1);
      firstTry: {
        if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor()) 
        { members = term.getSubterm(2);
          typeTerm = term;
          // At least one member must satisfy AttAnnotationLookup before any key names are collected.
          // Otherwise this attempt fails.
          term = SRTS_one.instance.invoke(context, members, AttAnnotationLookup.instance);
          if (term != null) 
          { term = typeTerm;
            afterCheck = typeTerm;
            IStrategoTerm beforeFilter = term;
            IStrategoTerm keyNames = null;
            // filter keeps the members for which AttAnnKeepTerm succeeds, using its results, and
            // drops the others.
            term = filter_1_0.instance.invoke(context, members, AttAnnKeepTerm.instance);
            built: {
              if (term != null) 
              { ColumnNameLookup keyMapper = new ColumnNameLookup();
                keyMapper.nameRef = keyRefHolder;
                term = map_1_0.instance.invoke(context, term, keyMapper);
                if (term != null) 
                { term = map_1_0.instance.invoke(context, term, FrameNameReport.instance);
                  if (term != null) 
                  { keyNames = term;
                    term = interleave_0_1.instance.invoke(context, keyNames, editor_2.const24);
                    if (term != null) 
                    { term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null) { keyString = term; break built; }
                    }
                  }
                }
              }
              // Any failure while building the key string lands here: the Type term and the
              // current frame names go to report_with_failure_0_2 with const270. A failing report
              // abandons the pass at once; a successful one leaves keyString null, so the pass
              // still ends without a result.
              term = beforeFilter;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frames = null;
              IStrategoTerm reportInput = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) break firstTry;
              frames = term;
              reportInput = failedTerm;
              term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const270, frames);
              if (term == null) break firstTry;
            }
            term = afterCheck;
            if (keyString != null) 
            { term = termFactory.makeListCons(editor_2.const271, termFactory.makeListCons(keyString, editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) 
              { term = termFactory.makeListCons(term, editor_2.constNil0);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the input so the second pass starts from the original Type term.
      term = input;
    }

    // The second pass has the same shape as the first but filters with AttAnnotationLookupKeepTerm
    // and maps with ColumnNameOnly and FrameNameOrStringifyReport; each failing step here pops the
    // frame and returns null.
    if (cons != editor_2._consType_3) { context.popOnFailure(); return null; }
    IStrategoTerm secondMembers = null;
    IStrategoTerm secondKeyString = null;
    IStrategoTerm secondTypeTerm = null;
    IStrategoTerm secondAfterCheck = null;
    IStrategoTerm secondSuperType = term.getSubterm(1);
    if (secondSuperType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) secondSuperType).getConstructor()) 
    { context.popOnFailure(); return null; }
    secondMembers = term.getSubterm(2);
    secondTypeTerm = term;
    term = SRTS_one.instance.invoke(context, secondMembers, AttAnnotationLookup.instance);
    if (term == null) { context.popOnFailure(); return null; }
    term = secondTypeTerm;
    secondAfterCheck = secondTypeTerm;
    IStrategoTerm secondBeforeFilter = term;
    IStrategoTerm secondKeyNames = null;
    term = filter_1_0.instance.invoke(context, secondMembers, AttAnnotationLookupKeepTerm.instance);
    built: {
      if (term != null) 
      { ColumnNameOnly keyMapper = new ColumnNameOnly();
        keyMapper.nameRef = keyRefHolder;
        term = map_1_0.instance.invoke(context, term, keyMapper);
        if (term != null) 
        { term = map_1_0.instance.invoke(context, term, FrameNameOrStringifyReport.instance);
          if (term != null) 
          { secondKeyNames = term;
            term = interleave_0_1.instance.invoke(context, secondKeyNames, editor_2.const24);
            if (term != null) 
            { term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) { secondKeyString = term; break built; }
            }
          }
        }
      }
      term = secondBeforeFilter;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frames = null;
      IStrategoTerm reportInput = null;
      failedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      // A failing frame lookup or report ends the strategy with null; a successful report still
      // leaves secondKeyString null, which fails at the check below.
      if (term == null) { context.popOnFailure(); return null; }
      frames = term;
      reportInput = failedTerm;
      term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const270, frames);
      if (term == null) { context.popOnFailure(); return null; }
    }
    term = secondAfterCheck;
    if (secondKeyString == null) { context.popOnFailure(); return null; }
    term = termFactory.makeListCons(editor_2.const271, termFactory.makeListCons(secondKeyString, editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    term = termFactory.makeListCons(term, editor_2.constNil0);
    context.popOnSuccess();
    return term;
  }
}
