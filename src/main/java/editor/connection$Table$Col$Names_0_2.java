/*
 * Takes an Att term of the form Att(Name(n), DeclType(Name(t)), anns) and builds a pair of
 * annotated strings from it. Any other term makes it return null. It first reads a value from the
 * Att through get$Att$Ann$Value_0_1 with editor_2.const301. Annotation lookups through
 * get$Att$Ann_0_1, plus has$Inverse_0_1 with the inverse argument, then pick one of two branches:
 * one wraps the type argument's name and n between editor_2.const89 and editor_2.constCons31, the
 * other joins the looked-up value with editor_2.constCons62 and t with editor_2.constCons63. Each
 * value goes through the same to-string chain before use, failed steps are reported through
 * report_with_failure_0_2, and the whole match-and-build sequence runs a second time if the first
 * ends without both names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stateless strategy: all the work happens inside invoke, and the only field is the shared
 * instance, so no data carries over between calls.
 */
public class connection$Table$Col$Names_0_2 extends Strategy 
{
  /**
   * Callers use this shared object; since invoke keeps everything in locals, one instance can
   * serve repeated calls.
   */
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  /**
   * Returns the tuple (firstName, secondName) on success and null on failure; inverseArg is only
   * handed to has$Inverse_0_1 and typeArg only to type$Name_0_0, and neither is otherwise
   * inspected.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inverseArg, IStrategoTerm typeArg)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame named for this strategy, which the stack-trace primitive below can list; each
    // return further down pops it exactly once, with popOnSuccess or popOnFailure, so the caller's
    // context stack stays balanced.
    context.push("connectionTableColNames_0_2");
    // Kept because term is reassigned by almost every step, and the second pass must start again
    // from the input as it arrived.
    IStrategoTerm originalTerm = term;
    // A non-application term gets a null constructor, which never equals editor_2._consAtt_3, so
    // such terms skip both passes and go straight to the null return.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // first attempt; if it fails the Att match is retried below
    if (cons == editor_2._consAtt_3)
    {
      // firstName and secondName start as null and are only assigned by a branch that builds them,
      // which the final null test depends on.
      IStrategoTerm attAnns = null;
      IStrategoTerm attTerm = null;
      IStrategoTerm annValue = null;
      IStrategoTerm typeName = null;
      IStrategoTerm firstName = null;
      IStrategoTerm attName = null;
      IStrategoTerm secondName = null;
      IStrategoTerm matchedTerm = null;
      // attTerm holds the whole Att for the value lookup and for has$Inverse_0_1, while term is
      // reused for intermediate strings.
      attTerm = term;
      IStrategoTerm nameArg = term.getSubterm(0);
      // Any break out of this block ends the first pass; control then restores the input term and
      // runs the second pass.
      matchAttempt:
      {
        // Subterm 0 must be Name(_) and subterm 1 must be DeclType(Name(_)); a mismatch at any
        // level leaves the first pass without running any lookup or report.
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
        {
          attName = nameArg.getSubterm(0);
          IStrategoTerm declTypeArg = term.getSubterm(1);
          if (declTypeArg.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declTypeArg).getConstructor())
          {
            IStrategoTerm typeNameArg = declTypeArg.getSubterm(0);
            if (typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameArg).getConstructor())
            {
              typeName = typeNameArg.getSubterm(0);
              // Subterm 2 is not checked against any constructor here; it is only given to
              // get$Att$Ann_0_1 as the term searched for annotations.
              attAnns = term.getSubterm(2);
              matchedTerm = term;
              // The failure handler reports savedTerm, so it has to hold the matched Att, not one
              // of the strings produced later.
              IStrategoTerm savedTerm = term;
              IStrategoTerm annLookupTerm = null;
              annLookupTerm = attTerm;
              // A null result means the value lookup with editor_2.const301 failed; everything
              // inside the failure block is then skipped and the handler runs.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, annLookupTerm, editor_2.const301);
              // Exits work by labels: break success skips the handler with both names set, while
              // break failure, or reaching the end of the failure block by any other route, runs
              // the handler.
              success:
              {
                failure:
                {
                  if (term != null)
                  {
                    annValue = term;
                    IStrategoTerm annValueCopy = null;
                    annValueCopy = term;
                    term = attAnns;
                    IStrategoTerm annsTerm = term;
                    IStrategoTerm firstAnnLookup = null;
                    firstAnnLookup = term;
                    // If the editor_2.const241 annotation is found, the fallback branch is skipped
                    // and both names are built from annValue and the declared type further down.
                    term = get$Att$Ann_0_1.instance.invoke(context, firstAnnLookup, editor_2.const241);
                    if (term == null)
                    {
                      term = annsTerm;
                      IStrategoTerm secondAnnLookup = null;
                      secondAnnLookup = term;
                      term = get$Att$Ann_0_1.instance.invoke(context, secondAnnLookup, editor_2.const212);
                      // The fallback branch runs when editor_2.const212 is absent, or is present
                      // but has$Inverse_0_1 fails for this Att; only when both succeed does
                      // control fall through to the annValue branch.
                      if (term == null || (term = has$Inverse_0_1.instance.invoke(context, attTerm, inverseArg)) == null)
                      {
                        IStrategoTerm typeSearch = null;
                        IStrategoTerm typeString = null;
                        IStrategoTerm typeReplaceArg = null;
                        IStrategoTerm nameSearch = null;
                        IStrategoTerm nameString = null;
                        IStrategoTerm nameReplaceArg = null;
                        // type$Name_0_0 works on typeArg, not on the type declared in the Att; if
                        // it fails, the branch stops and the handler runs.
                        term = type$Name_0_0.instance.invoke(context, typeArg);
                        if (term == null)
                        {
                          break failure;
                        }
                        // to string: concat-strings, is-string, int-to-string, real-to-string, else report failure
                        IStrategoTerm typeBeforeConcat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = typeBeforeConcat;
                          IStrategoTerm beforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeIsString;
                            IStrategoTerm beforeIntToString = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeIntToString;
                              IStrategoTerm beforeRealToString = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = beforeRealToString;
                                IStrategoTerm unconvertible = null;
                                IStrategoTerm frameNames = null;
                                IStrategoTerm callerFrames = null;
                                unconvertible = term;
                                // Reached when no conversion applies; a null, non-list or empty
                                // frame list fails the branch, otherwise the list without its head
                                // is used for the report.
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  break failure;
                                }
                                frameNames = ((IStrategoList)term).tail();
                                callerFrames = frameNames;
                                // report_failure_0_2 gets the remaining frames, editor_2.const302
                                // and the term that could not be converted; only a non-null result
                                // lets the branch go on, and that result is then used as the
                                // string.
                                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const302, unconvertible);
                                if (term == null)
                                {
                                  break failure;
                                }
                              }
                            }
                          }
                        }
                        // For an int term 42, concat-strings and is-string both fail, and
                        // int-to-string gives "42", which ends up here as typeString.
                        typeString = term;
                        typeSearch = editor_2.const132;
                        typeReplaceArg = typeString;
                        // Replaces each editor_2.const132 in the type string with
                        // editor_2.const268 before wrapping; a null result stops the branch and
                        // runs the handler.
                        term = string_replace_0_2.instance.invoke(context, typeReplaceArg, typeSearch, editor_2.const268);
                        if (term == null)
                        {
                          break failure;
                        }
                        // Builds [const89, s | constCons31] for concat-strings. For s = "x", the
                        // result is const89, then "x", then each string of constCons31 in order.
                        term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(term, editor_2.constCons31));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          break failure;
                        }
                        // The concatenated string gets the annotation list editor_2.constNil0 in
                        // place of whatever annotations it had; Term.checkListAnnos ensures that
                        // value is a list.
                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                        // In this branch firstName comes from the type argument and secondName
                        // from the attribute name n, and both are wrapped by the same prefix and
                        // suffix.
                        firstName = term;
                        // The attribute name goes through the same chain of concat-strings,
                        // is-string, int-to-string, real-to-string and failure report as the type
                        // name did.
                        term = attName;
                        IStrategoTerm nameBeforeConcat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = nameBeforeConcat;
                          IStrategoTerm beforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeIsString;
                            IStrategoTerm beforeIntToString = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeIntToString;
                              IStrategoTerm beforeRealToString = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = beforeRealToString;
                                IStrategoTerm unconvertible = null;
                                IStrategoTerm frameNames = null;
                                IStrategoTerm callerFrames = null;
                                unconvertible = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  break failure;
                                }
                                frameNames = ((IStrategoList)term).tail();
                                callerFrames = frameNames;
                                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const302, unconvertible);
                                if (term == null)
                                {
                                  break failure;
                                }
                              }
                            }
                          }
                        }
                        nameString = term;
                        nameSearch = editor_2.const132;
                        nameReplaceArg = nameString;
                        // Same substitution of editor_2.const132 by editor_2.const268 as for the
                        // type string, so both names of this branch are treated alike.
                        term = string_replace_0_2.instance.invoke(context, nameReplaceArg, nameSearch, editor_2.const268);
                        if (term == null)
                        {
                          break failure;
                        }
                        term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(term, editor_2.constCons31));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          break failure;
                        }
                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                        secondName = term;
                        // Leaves with both names set, so the failure handler is skipped and the
                        // tuple is built.
                        break success;
                      }
                    }
                    // Reached when editor_2.const241 is found, or when editor_2.const212 is found
                    // and has$Inverse_0_1 succeeds; the assignment just after replaces this with
                    // annValue, which holds the same term.
                    term = annValueCopy;
                    IStrategoTerm annSearch = null;
                    IStrategoTerm annString = null;
                    IStrategoTerm annReplaceArg = null;
                    IStrategoTerm declTypeSearch = null;
                    IStrategoTerm declTypeString = null;
                    IStrategoTerm declTypeReplaceArg = null;
                    // The value read with editor_2.const301 becomes the first name in this branch,
                    // after the usual to-string conversion.
                    term = annValue;
                    IStrategoTerm annBeforeConcat = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = annBeforeConcat;
                      IStrategoTerm beforeIsString = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = beforeIsString;
                        IStrategoTerm beforeIntToString = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeIntToString;
                          IStrategoTerm beforeRealToString = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeRealToString;
                            IStrategoTerm unconvertible = null;
                            IStrategoTerm frameNames = null;
                            IStrategoTerm callerFrames = null;
                            unconvertible = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            {
                              break failure;
                            }
                            frameNames = ((IStrategoList)term).tail();
                            callerFrames = frameNames;
                            term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const302, unconvertible);
                            if (term == null)
                            {
                              break failure;
                            }
                          }
                        }
                      }
                    }
                    annString = term;
                    annSearch = editor_2.const132;
                    annReplaceArg = annString;
                    // Search and replacement are both editor_2.const132 here, unlike the fallback
                    // branch, which replaces with editor_2.const268.
                    term = string_replace_0_2.instance.invoke(context, annReplaceArg, annSearch, editor_2.const132);
                    // A failed replace or concat in this branch drops out of the nested ifs with
                    // secondName still null and falls into the failure handler.
                    if (term != null)
                    {
                      // Builds [s | constCons62] for concat-strings, so for s = "v" the result is
                      // "v" followed by each string of editor_2.constCons62 in order; there is no
                      // prefix as in the fallback branch.
                      term = termFactory.makeListCons(term, editor_2.constCons62);
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                        firstName = term;
                        // secondName here uses t from DeclType(Name(t)) in the Att, not
                        // type$Name_0_0 on typeArg as the fallback branch does.
                        term = typeName;
                        IStrategoTerm declTypeBeforeConcat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = declTypeBeforeConcat;
                          IStrategoTerm beforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeIsString;
                            IStrategoTerm beforeIntToString = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeIntToString;
                              IStrategoTerm beforeRealToString = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = beforeRealToString;
                                IStrategoTerm unconvertible = null;
                                IStrategoTerm frameNames = null;
                                IStrategoTerm callerFrames = null;
                                unconvertible = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  break failure;
                                }
                                frameNames = ((IStrategoList)term).tail();
                                callerFrames = frameNames;
                                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const302, unconvertible);
                                if (term == null)
                                {
                                  break failure;
                                }
                              }
                            }
                          }
                        }
                        declTypeString = term;
                        declTypeSearch = editor_2.const132;
                        declTypeReplaceArg = declTypeString;
                        term = string_replace_0_2.instance.invoke(context, declTypeReplaceArg, declTypeSearch, editor_2.const132);
                        if (term != null)
                        {
                          // Same shape as the first name, [s | constCons63], so the declared type
                          // name is followed by the strings of editor_2.constCons63.
                          term = termFactory.makeListCons(term, editor_2.constCons63);
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                            secondName = term;
                            // secondName is assigned only right before a break success, in either
                            // branch, which is what the tuple check below relies on.
                            break success;
                          }
                        }
                      }
                    }
                  }
                }
                // start of failure handling
                term = savedTerm;
                // Runs for every exit from the failure block other than break success, including a
                // failed value lookup before any name was built.
                IStrategoTerm failedTerm = null;
                IStrategoTerm allFrames = null;
                IStrategoTerm reportTerm = null;
                failedTerm = term;
                // Here the full frame list is used without dropping its head, unlike the
                // conversion reports above, and a null result ends the first pass without a
                // report.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                {
                  break matchAttempt;
                }
                allFrames = term;
                reportTerm = failedTerm;
                // report_with_failure_0_2 gets the matched Att, editor_2.const305 and the frames;
                // a null result ends the first pass, while a non-null one falls through with
                // secondName still null.
                term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const305, allFrames);
                if (term == null)
                {
                  break matchAttempt;
                }
              }
              term = matchedTerm;
              // Since secondName is set only just before break success, this test holds exactly
              // when the success path was taken; otherwise control leaves the block and the second
              // pass begins.
              if (firstName != null && secondName != null)
              {
                // The result is the two-element tuple (firstName, secondName); the input Att
                // itself is not part of the returned term.
                term = termFactory.makeTuple(new IStrategoTerm[]{firstName, secondName});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the input so the second pass matches the Att as it arrived, not a string left
      // over from the first pass.
      term = originalTerm;
    }
    // Only non-Att terms end here; no report is made for them, because the failure handler is
    // reached only after the Att shape has matched.
    if (cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    // Second pass: the same match, lookups and branches as the first, except that every failed
    // match or failed report returns null directly.
    IStrategoTerm attAnns = null;
    IStrategoTerm attTerm = null;
    IStrategoTerm annValue = null;
    IStrategoTerm typeName = null;
    IStrategoTerm firstName = null;
    IStrategoTerm attName = null;
    IStrategoTerm secondName = null;
    IStrategoTerm matchedTerm = null;
    attTerm = term;
    IStrategoTerm nameArg = term.getSubterm(0);
    // A shape mismatch here returns null without any report, since no lookups have run yet; the
    // same holds for the two checks below.
    if (nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    attName = nameArg.getSubterm(0);
    IStrategoTerm declTypeArg = term.getSubterm(1);
    if (declTypeArg.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeNameArg = declTypeArg.getSubterm(0);
    if (typeNameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    typeName = typeNameArg.getSubterm(0);
    attAnns = term.getSubterm(2);
    matchedTerm = term;
    // savedTerm again holds the matched Att so the handler in this pass reports the input rather
    // than an intermediate string.
    IStrategoTerm savedTerm = term;
    IStrategoTerm annLookupTerm = null;
    annLookupTerm = attTerm;
    // The value lookup with editor_2.const301 is repeated; if it fails, nothing in the failure
    // block runs and the handler reports straight away.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, annLookupTerm, editor_2.const301);
    success:
    {
      failure:
      {
        if (term != null)
        {
          annValue = term;
          IStrategoTerm annValueCopy = null;
          annValueCopy = term;
          term = attAnns;
          IStrategoTerm annsTerm = term;
          IStrategoTerm firstAnnLookup = null;
          firstAnnLookup = term;
          term = get$Att$Ann_0_1.instance.invoke(context, firstAnnLookup, editor_2.const241);
          if (term == null)
          {
            term = annsTerm;
            IStrategoTerm secondAnnLookup = null;
            secondAnnLookup = term;
            term = get$Att$Ann_0_1.instance.invoke(context, secondAnnLookup, editor_2.const212);
            // has$Inverse_0_1 is called only when the editor_2.const212 annotation was found; its
            // success, like finding editor_2.const241, sends control to the annValue branch.
            if (term == null || (term = has$Inverse_0_1.instance.invoke(context, attTerm, inverseArg)) == null)
            {
              IStrategoTerm typeSearch = null;
              IStrategoTerm typeString = null;
              IStrategoTerm typeReplaceArg = null;
              IStrategoTerm nameSearch = null;
              IStrategoTerm nameString = null;
              IStrategoTerm nameReplaceArg = null;
              // First name of the fallback branch: the type argument's name, converted,
              // substituted and wrapped between editor_2.const89 and editor_2.constCons31.
              term = type$Name_0_0.instance.invoke(context, typeArg);
              if (term == null)
              {
                break failure;
              }
              IStrategoTerm typeBeforeConcat = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = typeBeforeConcat;
                IStrategoTerm beforeIsString = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeIsString;
                  IStrategoTerm beforeIntToString = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeIntToString;
                    IStrategoTerm beforeRealToString = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeRealToString;
                      IStrategoTerm unconvertible = null;
                      IStrategoTerm frameNames = null;
                      IStrategoTerm callerFrames = null;
                      unconvertible = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      {
                        break failure;
                      }
                      frameNames = ((IStrategoList)term).tail();
                      callerFrames = frameNames;
                      // A non-null report result is used as the string and the branch goes on; a
                      // null one stops the branch and runs the handler.
                      term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const302, unconvertible);
                      if (term == null)
                      {
                        break failure;
                      }
                    }
                  }
                }
              }
              typeString = term;
              typeSearch = editor_2.const132;
              typeReplaceArg = typeString;
              term = string_replace_0_2.instance.invoke(context, typeReplaceArg, typeSearch, editor_2.const268);
              if (term == null)
              {
                break failure;
              }
              // For a converted string s the list is [const89, s | constCons31], so s ends up
              // between the prefix string and the suffix strings.
              term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(term, editor_2.constCons31));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break failure;
              }
              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
              firstName = term;
              // Second name of the fallback branch: the attribute name n from Name(n), built the
              // same way as the first.
              term = attName;
              IStrategoTerm nameBeforeConcat = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = nameBeforeConcat;
                IStrategoTerm beforeIsString = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeIsString;
                  IStrategoTerm beforeIntToString = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeIntToString;
                    IStrategoTerm beforeRealToString = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeRealToString;
                      IStrategoTerm unconvertible = null;
                      IStrategoTerm frameNames = null;
                      IStrategoTerm callerFrames = null;
                      unconvertible = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      {
                        break failure;
                      }
                      frameNames = ((IStrategoList)term).tail();
                      callerFrames = frameNames;
                      term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const302, unconvertible);
                      if (term == null)
                      {
                        break failure;
                      }
                    }
                  }
                }
              }
              nameString = term;
              nameSearch = editor_2.const132;
              nameReplaceArg = nameString;
              term = string_replace_0_2.instance.invoke(context, nameReplaceArg, nameSearch, editor_2.const268);
              if (term == null)
              {
                break failure;
              }
              term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(term, editor_2.constCons31));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break failure;
              }
              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
              secondName = term;
              break success;
            }
          }
          // annValue branch of the second pass; annValueCopy and annValue hold the same term, so
          // the next assignment leaves term unchanged.
          term = annValueCopy;
          IStrategoTerm annSearch = null;
          IStrategoTerm annString = null;
          IStrategoTerm annReplaceArg = null;
          IStrategoTerm declTypeSearch = null;
          IStrategoTerm declTypeString = null;
          IStrategoTerm declTypeReplaceArg = null;
          term = annValue;
          IStrategoTerm annBeforeConcat = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = annBeforeConcat;
            IStrategoTerm beforeIsString = term;
            term = is_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = beforeIsString;
              IStrategoTerm beforeIntToString = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = beforeIntToString;
                IStrategoTerm beforeRealToString = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeRealToString;
                  IStrategoTerm unconvertible = null;
                  IStrategoTerm frameNames = null;
                  IStrategoTerm callerFrames = null;
                  unconvertible = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    break failure;
                  }
                  frameNames = ((IStrategoList)term).tail();
                  callerFrames = frameNames;
                  term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const302, unconvertible);
                  if (term == null)
                  {
                    break failure;
                  }
                }
              }
            }
          }
          annString = term;
          annSearch = editor_2.const132;
          annReplaceArg = annString;
          // As in the first pass, editor_2.const132 is both the search and the replacement term
          // for the value string.
          term = string_replace_0_2.instance.invoke(context, annReplaceArg, annSearch, editor_2.const132);
          if (term != null)
          {
            // The value string is followed by the strings of editor_2.constCons62 and then
            // annotated with editor_2.constNil0 to form firstName.
            term = termFactory.makeListCons(term, editor_2.constCons62);
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
              firstName = term;
              // The declared type name t becomes the second name, joined with editor_2.constCons63
              // after conversion and substitution.
              term = typeName;
              IStrategoTerm declTypeBeforeConcat = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = declTypeBeforeConcat;
                IStrategoTerm beforeIsString = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = beforeIsString;
                  IStrategoTerm beforeIntToString = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeIntToString;
                    IStrategoTerm beforeRealToString = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeRealToString;
                      IStrategoTerm unconvertible = null;
                      IStrategoTerm frameNames = null;
                      IStrategoTerm callerFrames = null;
                      unconvertible = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      {
                        break failure;
                      }
                      frameNames = ((IStrategoList)term).tail();
                      callerFrames = frameNames;
                      term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const302, unconvertible);
                      if (term == null)
                      {
                        break failure;
                      }
                    }
                  }
                }
              }
              declTypeString = term;
              declTypeSearch = editor_2.const132;
              declTypeReplaceArg = declTypeString;
              term = string_replace_0_2.instance.invoke(context, declTypeReplaceArg, declTypeSearch, editor_2.const132);
              if (term != null)
              {
                term = termFactory.makeListCons(term, editor_2.constCons63);
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                  secondName = term;
                  break success;
                }
              }
            }
          }
        }
      }
      // start of failure handling
      term = savedTerm;
      IStrategoTerm failedTerm = null;
      IStrategoTerm allFrames = null;
      IStrategoTerm reportTerm = null;
      failedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        // The frame list could not be obtained, so the strategy fails after popping its frame.
        context.popOnFailure();
        return null;
      }
      allFrames = term;
      reportTerm = failedTerm;
      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const305, allFrames);
      if (term == null)
      {
        // A failed report also fails the strategy, again popping the frame pushed at the start.
        context.popOnFailure();
        return null;
      }
    }
    term = matchedTerm;
    // A non-null report result still lands here with secondName null, so a pass that reached the
    // handler never yields a tuple.
    if (firstName == null || secondName == null)
    {
      context.popOnFailure();
      return null;
    }
    // Success of the second pass builds the same (firstName, secondName) tuple as the first pass
    // would have.
    term = termFactory.makeTuple(new IStrategoTerm[]{firstName, secondName});
    // Pops the frame on success, matching the push at the start of invoke.
    context.popOnSuccess();
    return term;
  }
} // end of strategy
