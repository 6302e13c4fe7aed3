/*
 * Turns an attribute term Att(Name(n), type, _) into a column-name string, or fails. Four
 * alternatives are tried in order: a PrimType(Name(t)) rule, a DeclType rule, then the same two
 * rules again. Each alternative restores the original term when it does not apply. In the PrimType
 * rule, n is returned as is when it equals const86 or const87. Otherwise const89 and n are
 * concatenated, followed by the strings in constCons31 when t equals const328. The DeclType rule
 * returns const45 when n equals it, or else the concatenation of an annotation value (key
 * const301), const89 and n.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Keeps no fields of its own, so the shared instance can serve every call.
 */
public class col$Name_0_1 extends Strategy
{ 
  public static col$Name_0_1 instance = new col$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm extraArg) {
    final ITermFactory termFactory = context.getFactory();
    // Every return below is paired with popOnSuccess or popOnFailure, so this frame is always
    // removed from the context stack.
    context.push("colName_0_1");
    // Kept so that each alternative that does not apply can reset term before the next one
    // inspects it.
    final IStrategoTerm originalTerm = term;
    // For strings, lists or any other non-application term, c is null. No Att alternative can
    // match, and control reaches the final failure.
    final IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Att(Name(n), PrimType(Name(t)), _)
    if (c == editor_2._consAtt_3) {
      IStrategoTerm typeName = null;
      IStrategoTerm attName = null;
      IStrategoTerm result = null;
      IStrategoTerm att = null;
      IStrategoTerm first = term.getSubterm(0);
// Breaking out of Match abandons only this alternative; execution then resumes at the reset of
// term to originalTerm.
Match: {
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)first).getConstructor()) {
          attName = first.getSubterm(0);
          IStrategoTerm second = term.getSubterm(1);
          // The second subterm must be PrimType wrapping another Name. A DeclType attribute fails
          // this test and is left to the next block.
          if (second.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)second).getConstructor()) {
            IStrategoTerm primName = second.getSubterm(0);
            if (primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()) {
              typeName = primName.getSubterm(0);
              att = term;
              IStrategoTerm reportTerm = term;
              IStrategoTerm typeTerm = term;
              IStrategoTerm savedTerm = null;
              savedTerm = term;
              // eq returns a term when the two tuple elements are equal and null otherwise. A null
              // result sends control on to the next test.
              term = termFactory.makeTuple(new IStrategoTerm[] {attName, editor_2.const86});
              term = eq_0_0.instance.invoke(context, term);
// Leaving Resolve with result set carries a built name to the success return. Falling through with
// result still null leads into the reporting code.
Resolve:      {
                if (term == null) {
                  // A second constant name is checked the same way. When it matches, n is also
                  // returned unchanged.
                  term = termFactory.makeTuple(new IStrategoTerm[] {attName, editor_2.const87});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = typeTerm;
                    IStrategoTerm savedTypeTerm = null;
                    savedTypeTerm = term;
                    // The type name t, not n, decides which list tail follows n in the
                    // concatenation below.
                    term = termFactory.makeTuple(new IStrategoTerm[] {typeName, editor_2.const328});
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null) {
                      // Here t differs from const328. The list [const89, n] is concatenated,
                      // giving const89 immediately followed by n.
                      term = termFactory.makeListCons(editor_2.const89,
                          termFactory.makeListCons(attName, editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null) {
                        result = term;
                        break Resolve;
                      }
                    } else {
                      term = savedTypeTerm;
                      // Here t equals const328, so the tail is constCons31 instead of the empty
                      // list. Its elements are appended after n, yielding const89 + n + those
                      // strings.
                      term = termFactory.makeListCons(editor_2.const89,
                          termFactory.makeListCons(attName, editor_2.constCons31));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null) {
                        result = term;
                        break Resolve;
                      }
                    }
                    // no alternative applied: report the failure
                    term = reportTerm;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm reported = null;
                    failedTerm = term;
                    // The frame names of the current context stack go into the report. If the
                    // primitive returns null, the alternative is simply abandoned.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break Match;
                    }
                    frames = term;
                    reported = failedTerm;
                    // Whether this call returns null or not, result is still null. This
                    // alternative therefore produces no value and the next one is tried.
                    term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const329, frames);
                    if (term == null) {
                      break Match;
                    }
                  } else {
                    // n equals const86, so n itself is the column name, with no prefix or suffix.
                    term = savedTerm;
                    term = attName;
                    result = term;
                  }
                } else {
                  term = savedTerm;
                  term = attName;
                  result = term;
                }
              }
              // term holds the Att term again unless a result was built, in which case result
              // replaces it.
              term = att;
              if (result != null) {
                term = result;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // The untouched input is restored so that the next alternative matches against Att, not
      // against an intermediate tuple or string.
      term = originalTerm;
    }

    // Att(Name(n), DeclType(_), _)
    if (c == editor_2._consAtt_3) {
      IStrategoTerm attName = null;
      IStrategoTerm result = null;
      IStrategoTerm att = null;
      IStrategoTerm first = term.getSubterm(0);
Match: {
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)first).getConstructor()) {
          attName = first.getSubterm(0);
          IStrategoTerm second = term.getSubterm(1);
          if (second.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)second).getConstructor()) {
            att = term;
            IStrategoTerm reportTerm = term;
            IStrategoTerm annTerm = term;
            IStrategoTerm savedTerm = null;
            savedTerm = term;
            // When n equals const45, the result is const45 itself, which is the same value as n.
            term = termFactory.makeTuple(new IStrategoTerm[] {attName, editor_2.const45});
            term = eq_0_0.instance.invoke(context, term);
Resolve:    {
              if (term == null) {
                term = annTerm;
                IStrategoTerm prefix = null;
                IStrategoTerm annSource = null;
                annSource = term;
                // An annotation value is read from the Att term using key const301. A null here
                // skips the concatenation and goes straight to reporting.
                term = get$Att$Ann$Value_0_1.instance.invoke(context, annSource, editor_2.const301);
                if (term != null) {
                  prefix = term;
                  // The three-element list [prefix, const89, n] is concatenated, so the name is
                  // prefix + const89 + n.
                  term = termFactory.makeListCons(prefix,
                      termFactory.makeListCons(editor_2.const89,
                      termFactory.makeListCons(attName, editor_2.constNil0)));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null) {
                    result = term;
                    break Resolve;
                  }
                }
                // no alternative applied: report the failure
                term = reportTerm;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frames = null;
                IStrategoTerm reported = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break Match;
                }
                frames = term;
                reported = failedTerm;
                // As in the PrimType rule, result stays null after reporting, so this block ends
                // without a value.
                term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const329, frames);
                if (term == null) {
                  break Match;
                }
              } else {
                term = savedTerm;
                term = editor_2.const45;
                result = term;
              }
            }
            term = att;
            if (result != null) {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = originalTerm;
    }

    // Att(Name(n), PrimType(Name(t)), _)
    if (c == editor_2._consAtt_3) {
      IStrategoTerm typeName = null;
      IStrategoTerm attName = null;
      IStrategoTerm result = null;
      IStrategoTerm att = null;
      IStrategoTerm first = term.getSubterm(0);
Match: {
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)first).getConstructor()) {
          attName = first.getSubterm(0);
          IStrategoTerm second = term.getSubterm(1);
          if (second.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)second).getConstructor()) {
            IStrategoTerm primName = second.getSubterm(0);
            if (primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()) {
              typeName = primName.getSubterm(0);
              att = term;
              IStrategoTerm reportTerm = term;
              IStrategoTerm typeTerm = term;
              IStrategoTerm savedTerm = null;
              savedTerm = term;
              term = termFactory.makeTuple(new IStrategoTerm[] {attName, editor_2.const86});
              term = eq_0_0.instance.invoke(context, term);
Resolve:      {
                if (term == null) {
                  term = termFactory.makeTuple(new IStrategoTerm[] {attName, editor_2.const87});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = typeTerm;
                    IStrategoTerm savedTypeTerm = null;
                    savedTypeTerm = term;
                    term = termFactory.makeTuple(new IStrategoTerm[] {typeName, editor_2.const328});
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = termFactory.makeListCons(editor_2.const89,
                          termFactory.makeListCons(attName, editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null) {
                        result = term;
                        break Resolve;
                      }
                    } else {
                      term = savedTypeTerm;
                      term = termFactory.makeListCons(editor_2.const89,
                          termFactory.makeListCons(attName, editor_2.constCons31));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null) {
                        result = term;
                        break Resolve;
                      }
                    }
                    // no alternative applied: report the failure
                    term = reportTerm;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm reported = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break Match;
                    }
                    frames = term;
                    reported = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const329, frames);
                    if (term == null) {
                      break Match;
                    }
                  } else {
                    term = savedTerm;
                    term = attName;
                    result = term;
                  }
                } else {
                  term = savedTerm;
                  term = attName;
                  result = term;
                }
              }
              term = att;
              if (result != null) {
                term = result;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = originalTerm;
    }

    // Att(Name(n), DeclType(_), _)
    if (c != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = null;
    IStrategoTerm result = null;
    IStrategoTerm att = null;
    IStrategoTerm first = term.getSubterm(0);
    if (first.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)first).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    attName = first.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    if (second.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)second).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    att = term;
    IStrategoTerm reportTerm = term;
    IStrategoTerm annTerm = term;
    IStrategoTerm savedTerm = null;
    savedTerm = term;
    term = termFactory.makeTuple(new IStrategoTerm[] {attName, editor_2.const45});
    term = eq_0_0.instance.invoke(context, term);
Resolve: {
      if (term == null) {
        term = annTerm;
        IStrategoTerm prefix = null;
        IStrategoTerm annSource = null;
        annSource = term;
        term = get$Att$Ann$Value_0_1.instance.invoke(context, annSource, editor_2.const301);
        if (term != null) {
          prefix = term;
          term = termFactory.makeListCons(prefix,
              termFactory.makeListCons(editor_2.const89,
              termFactory.makeListCons(attName, editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null) {
            result = term;
            break Resolve;
          }
        }
        // no alternative applied: report the failure
        term = reportTerm;
        IStrategoTerm failedTerm = null;
        IStrategoTerm frames = null;
        IStrategoTerm reported = null;
        failedTerm = term;
        // Failures on this path return null directly with popOnFailure instead of breaking to a
        // label.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        frames = term;
        reported = failedTerm;
        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const329, frames);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      } else {
        term = savedTerm;
        term = editor_2.const45;
        result = term;
      }
    }
    term = att;
    // result is null only when the reporting path ran. In that case the strategy fails after
    // popping its frame.
    if (result == null) {
      context.popOnFailure();
      return null;
    }
    term = result;
    context.popOnSuccess();
    return term;
  }
}
