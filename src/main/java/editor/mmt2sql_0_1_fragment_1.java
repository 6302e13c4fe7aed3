/*
 * Turns one transformation term into a string of SQL. It tries a fixed chain of rules in order.
 * Each rule either returns a finished string or resets the input so the next rule can try. A
 * TransformationList is handled by translating its first element and then calling mmt2sql_0_1 on
 * the rest, passing the model that the first element produced. A single Transformation is matched
 * on its operation (Identity at the root path, Substitution or Removal) and on the shape of terms
 * looked up in the model held by the shared field v_687. A null result from any called strategy
 * means failure. When no rule here succeeds, the unchanged input goes to mmt2sql_0_1_fragment_0,
 * which gets the same v_687 reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy object holding the model reference v_687 for one run of the rule set. The field must be
 * set before invoke is called. Rules share no state beyond v_687 and the local variable term,
 * which each rule reassigns while it matches and resets to originalTerm before control reaches the
 * next rule.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy {
    /**
     * Reference whose value is the model that all lookups query. This class only reads it, never
     * assigns it, and hands the same reference object to mmt2sql_0_1_fragment_0 through its spec
     * field. The list rule uses it for the head element only; the tail is translated against a
     * model passed as an explicit argument instead.
     */
    TermReference v_687;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory builds the re-wrapped TransformationList, the lists of string pieces that
        // are joined into the output, and the modified Att terms handed to the name lookups.
        ITermFactory termFactory = context.getFactory();
        // Kept so that every rule can put the input back after a partial match. Each following
        // rule reads its subterms from term again, so without the reset it would inspect a lookup
        // result instead of the Transformation.
        IStrategoTerm originalTerm = term;
        // Only applications have a constructor. For lists, strings and numbers cons
        // stays null, no rule below matches, and the term goes straight to the remaining rules.
        IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // TransformationList([head | tail]): translate the head, then the tail against the transformed model
        if (cons == editor_2._consTransformationList_1) {
            // Declared up front and filled in as the match proceeds. headSql and tailSql stay null
            // until the head and tail translations have run, and the output step tests exactly
            // these two to decide whether this rule produces a string.
            IStrategoTerm head = null;
            IStrategoTerm desugared = null;
            IStrategoTerm headSql = null;
            IStrategoTerm transformedModel = null;
            IStrategoTerm tail = null;
            IStrategoTerm tailSql = null;
            IStrategoTerm listTerm = null;
            IStrategoTerm headString = null;
            IStrategoTerm savedTerm = null;
            IStrategoTerm headSearch = null;
            IStrategoTerm headConcat = null;
            IStrategoTerm headInput = null;
            IStrategoTerm tailSearch = null;
            IStrategoTerm tailConcat = null;
            IStrategoTerm tailInput = null;
            // The single argument of TransformationList. It must be a non-empty list. An empty
            // list skips this rule, and since the later rules only match Transformation, it is
            // left to the remaining rules.
            IStrategoTerm transformations = term.getSubterm(0);
            // Breaking out of listRule abandons this rule. Control then reaches the reset to
            // originalTerm and the later rules, none of which accept a TransformationList, so the
            // term ends up with mmt2sql_0_1_fragment_0.
            listRule: {
                if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
                    // Splitting the list lets the head be translated alone while the tail is
                    // wrapped again for a recursive call. For a list [t1, t2, t3], head is t1 and
                    // tail is [t2, t3].
                    head = ((IStrategoList) transformations).head();
                    tail = ((IStrategoList) transformations).tail();
                    // listTerm remembers the whole TransformationList so that term can be put back
                    // after the translation steps, which overwrite it repeatedly.
                    listTerm = term;
                    IStrategoTerm beforeHead = term;
                    // The head first goes through desugar_mmt_m3_0_1 with the current model as
                    // argument. Every later step on the head works on this desugared form, not on
                    // the element as written in the list. A null here goes straight to the failure
                    // report.
                    term = desugar_mmt_m3_0_1.instance.invoke(context, head, v_687.value);
                    // Leaving the translated block by break means the head and tail translations
                    // both completed. Falling out of translateFailed instead lands on the failure
                    // report that follows.
                    translated: {
                        translateFailed: {
                            if (term != null) {
                                desugared = term;
                                // transform_0_1 applies the desugared head to the current model.
                                // Its result, transformedModel, is the model the tail is
                                // translated against. If it returns null, no SQL for the head is
                                // attempted.
                                term = transform_0_1.instance.invoke(context, term, v_687.value);
                                if (term != null) {
                                    transformedModel = term;
                                    // term is set back to the desugared head because the head's
                                    // SQL is generated from the transformation itself, not from
                                    // the model that transform_0_1 returned.
                                    term = desugared;
                                    IStrategoTerm beforeSql = term;
                                    // Recursive call on the desugared head, using the model as it
                                    // was before the head applied. A head that is itself a
                                    // TransformationList would come back to the first rule of this
                                    // class.
                                    term = mmt2sql_0_1.instance.invoke(context, term, v_687.value);
                                    if (term == null) {
                                        // When the head cannot be translated, errf_0_1 is applied
                                        // to the desugared head with editor_2.const347. If
                                        // errf_0_1 returns a term, that term becomes headSql
                                        // exactly as a translation would. Only a null from
                                        // errf_0_1 abandons the head.
                                        term = beforeSql;
                                        IStrategoTerm untranslated = null;
                                        untranslated = term;
                                        term = errf_0_1.instance.invoke(context, untranslated, editor_2.const347);
                                        if (term == null) {
                                            break translateFailed;
                                        }
                                    }
                                    headSql = term;
                                    // debug_1_0 with lifted969 is called on the head result. A
                                    // null from it counts as a failure of the whole translation. A
                                    // non-null return value is not used, because term is rebuilt
                                    // on the next line.
                                    term = debug_1_0.instance.invoke(context, term, lifted969.instance);
                                    if (term != null) {
                                        // With tail [t2, t3] the recursive call sees
                                        // TransformationList([t2, t3]) and splits off t2 in turn.
                                        // The recursion stops once the tail is empty, when this
                                        // class hands TransformationList([]) to the remaining
                                        // rules.
                                        term = termFactory.makeAppl(editor_2._consTransformationList_1,
                                                new IStrategoTerm[]{tail});
                                        // transformedModel, not v_687.value, is passed as the
                                        // model argument here. The tail is therefore translated
                                        // against the model produced by applying the head, while
                                        // the head itself was translated against the model before
                                        // that change.
                                        term = mmt2sql_0_1.instance.invoke(context, term, transformedModel);
                                        if (term != null) {
                                            tailSql = term;
                                            // A second debug_1_0 call, with lifted970, follows the
                                            // tail result. Like the first, it must return non-null
                                            // or the failure report runs, even though tailSql has
                                            // already been set at that point.
                                            term = debug_1_0.instance.invoke(context, term, lifted970.instance);
                                            if (term != null) {
                                                break translated;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when desugaring, transforming, errf_0_1, either debug call or
                        // the tail translation returned null. The input TransformationList is
                        // restored so that it becomes the term reported with the stack frames.
                        term = beforeHead;
                        IStrategoTerm failedTerm = null;
                        IStrategoTerm frames = null;
                        IStrategoTerm reportTerm = null;
                        failedTerm = term;
                        // The primitive takes no strategy or term arguments and yields the current
                        // stack frame names. A null result abandons the rule; otherwise the names
                        // are passed as the trace argument of report_with_failure_0_2.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                                Term.NO_TERMS);
                        if (term == null) {
                            break listRule;
                        }
                        frames = term;
                        reportTerm = failedTerm;
                        // If the report returns a term, execution goes on to the output step. That
                        // step produces a string only if headSql and tailSql were both set before
                        // the failure, as when only the second debug_1_0 call returned null.
                        // Otherwise nothing is returned and the term falls through to the next
                        // rules.
                        term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const331, frames);
                        if (term == null) {
                            break listRule;
                        }
                    }
                    // term is restored to the list term after the translation block, and savedTerm
                    // keeps a copy so that it can be restored again once the head text is ready.
                    term = listTerm;
                    savedTerm = term;
                    // Output needs both translated parts. A null headSql skips the whole output
                    // step and leads to the reset at the end of this rule.
                    if (headSql != null) {
                        // convert the head result to a string
                        term = headSql;
                        IStrategoTerm headBeforeConcat = term;
                        // Text conversion tries four ways in turn: concat_strings_0_0 for a list
                        // of strings, is_string_0_0 to keep a string, then int_to_string_0_0 and
                        // real_to_string_0_0. Each attempt restarts from the value saved just
                        // before it, because a failed call leaves term null. An int 3 fails the
                        // first two and becomes "3", while a list ["a", "b"] is joined to "ab" by
                        // the first.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = headBeforeConcat;
                            IStrategoTerm headBeforeIsString = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = headBeforeIsString;
                                IStrategoTerm headBeforeInt = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = headBeforeInt;
                                    IStrategoTerm headBeforeReal = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                        term = headBeforeReal;
                                        IStrategoTerm headValue = null;
                                        IStrategoTerm headFrames = null;
                                        IStrategoTerm headCallers = null;
                                        headValue = term;
                                        // When none of the four conversions applies, the stack
                                        // frame names are fetched. A null, non-list or empty
                                        // result abandons the rule; otherwise the first name is
                                        // dropped before reporting.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                                Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                            break listRule;
                                        }
                                        // Only the frames after the first are passed on. With
                                        // frames [f0, f1, f2], headCallers is [f1, f2].
                                        headFrames = ((IStrategoList) term).tail();
                                        headCallers = headFrames;
                                        // report_failure_0_2 gets the caller frames as its term,
                                        // with editor_2.const332 and the unconvertible value as
                                        // arguments. A null return abandons the rule. A returned
                                        // term is used from here on in place of the converted
                                        // text.
                                        term = report_failure_0_2.instance.invoke(context, headCallers, editor_2.const332,
                                                headValue);
                                        if (term == null) {
                                            break listRule;
                                        }
                                    }
                                }
                            }
                        }
                        headConcat = term;
                        headSearch = editor_2.const132;
                        headInput = headConcat;
                        term = string_replace_0_2.instance.invoke(context, headInput, headSearch, editor_2.const132);
                        if (term != null) {
                            headString = term;
                            term = savedTerm;
                            // Only with tailSql present does the rule go on. A null tailSql means
                            // no string is returned, even though the head text has already been
                            // computed.
                            if (tailSql != null) {
                                // convert the tail result to a string
                                term = tailSql;
                                IStrategoTerm tailBeforeConcat = term;
                                // Same conversion order as for the head: list of strings, string,
                                // int, real, and finally a failure report. Only the value being
                                // converted differs.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = tailBeforeConcat;
                                    IStrategoTerm tailBeforeIsString = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                        term = tailBeforeIsString;
                                        IStrategoTerm tailBeforeInt = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                            term = tailBeforeInt;
                                            IStrategoTerm tailBeforeReal = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                                term = tailBeforeReal;
                                                IStrategoTerm tailValue = null;
                                                IStrategoTerm tailFrames = null;
                                                IStrategoTerm tailCallers = null;
                                                tailValue = term;
                                                // As for the head, a missing or empty frame list
                                                // ends the rule, and the frames after the first are
                                                // handed to report_failure_0_2 along with the value
                                                // that could not be converted.
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                        || ((IStrategoList) term).isEmpty()) {
                                                    break listRule;
                                                }
                                                tailFrames = ((IStrategoList) term).tail();
                                                tailCallers = tailFrames;
                                                term = report_failure_0_2.instance.invoke(context, tailCallers,
                                                        editor_2.const332, tailValue);
                                                if (term == null) {
                                                    break listRule;
                                                }
                                            }
                                        }
                                    }
                                }
                                tailConcat = term;
                                tailSearch = editor_2.const132;
                                tailInput = tailConcat;
                                term = string_replace_0_2.instance.invoke(context, tailInput, tailSearch, editor_2.const132);
                                if (term != null) {
                                    // The output joins four pieces in this order: editor_2.const4,
                                    // the head text, editor_2.const132 and the tail text, with
                                    // editor_2.constNil0 as the list end. For head text A and tail
                                    // text B, the string is const4 followed by A, const132 and B.
                                    term = termFactory.makeListCons(editor_2.const4,
                                            termFactory.makeListCons(headString,
                                            termFactory.makeListCons(editor_2.const132,
                                            termFactory.makeListCons(term, editor_2.constNil0))));
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        // Every rule that builds text ends this way:
                                        // concat_strings_0_0 joins the pieces, and annotateTerm
                                        // sets the annotation list of the result to
                                        // editor_2.constNil0 before it is returned. A null from
                                        // concat_strings_0_0 makes the rule fall through instead.
                                        term = termFactory.annotateTerm(term,
                                                Term.checkListAnnos(termFactory, editor_2.constNil0));
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on every path that did not return, including a failure report that returned
            // normally. term is reset so the single-Transformation rules read the original input.
            term = originalTerm;
        }
        // Transformation(APath(RootPath), Identity, _)
        if (cons == editor_2._consTransformation_3) {
            // Only the exact shape Transformation(APath(RootPath), Identity, _) is accepted; the
            // third argument is never inspected. Such a term yields editor_2.const4 as is, without
            // annotateTerm and without any model lookup, so this rule does not depend on v_687
            // being bound.
            IStrategoTerm path = term.getSubterm(0);
            if (path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) path).getConstructor()) {
                IStrategoTerm pathRoot = path.getSubterm(0);
                if (pathRoot.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) pathRoot).getConstructor()) {
                    IStrategoTerm operation = term.getSubterm(1);
                    if (operation.getTermType() == IStrategoTerm.APPL
                            && editor_2._consIdentity_0 == ((IStrategoAppl) operation).getConstructor()) {
                        term = editor_2.const4;
                        return term;
                    }
                }
            }
            term = originalTerm;
        }
        // Substitution of a supertype on a single-valued attribute
        if (cons == editor_2._consTransformation_3) {
            // Matches a Substitution(newType) when the lookups on v_687 find an Att declared with
            // the type named at the path, is$Super_0_1 succeeds on the pair (newType, typeName),
            // and the Att's MaxCard argument is the integer 1. Such a term yields editor_2.const4
            // without building any string.
            IStrategoTerm path = null;
            IStrategoTerm newType = null;
            IStrategoTerm typeName = null;
            IStrategoTerm attribute = null;
            IStrategoTerm attributeArg = null;
            path = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor()) {
                newType = operation.getSubterm(0);
                // Each lookup passes v_687.value as a term argument. If the reference holds null,
                // the rule stops here instead of calling the lookup, and the term goes on to the
                // next rule.
                if (v_687.value != null) {
                    // The term returned by get$Parent$Location_0_1 for path in the current model
                    // must be a Name. Its argument, typeName, is what the attribute's declared
                    // type is compared against below.
                    term = get$Parent$Location_0_1.instance.invoke(context, v_687.value, path);
                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                        typeName = term.getSubterm(0);
                        if (v_687.value != null) {
                            // get$Grand$Grand$Parent$Location_0_1 must return an Att whose first
                            // argument is a Name and whose second is DeclType(Name(x)) with x
                            // equal to typeName. For Att(Name(a), DeclType(Name(T)), r) and
                            // typeName T the check passes; with typeName S it fails.
                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_687.value, path);
                            if (term != null) {
                                attribute = term;
                                if (term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm attName = term.getSubterm(0);
                                    if (attName.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                                        IStrategoTerm declType = term.getSubterm(1);
                                        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                                                == ((IStrategoAppl) declType).getConstructor()) {
                                            IStrategoTerm declTypeName = declType.getSubterm(0);
                                            // Equality is tested first by reference and then with
                                            // match, so an equal but separately built name term
                                            // still passes the check.
                                            if (declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                                                    == ((IStrategoAppl) declTypeName).getConstructor()
                                                    && (declTypeName.getSubterm(0) == typeName
                                                    || typeName.match(declTypeName.getSubterm(0))) && v_687.value != null) {
                                                // Only the success of
                                                // get$Grand$Grand$Grand$Grand$Parent$Location_0_1 is
                                                // required here. Its result is overwritten at once
                                                // by the tuple built on the next line.
                                                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        v_687.value, path);
                                                if (term != null) {
                                                    term = termFactory.makeTuple(new IStrategoTerm[]{newType, typeName});
                                                    // is$Super_0_1 receives the pair (newType,
                                                    // typeName), with the current model as argument. A
                                                    // failure drops to the multi-valued variant, which
                                                    // repeats all these lookups from the start.
                                                    term = is$Super_0_1.instance.invoke(context, term, v_687.value);
                                                    if (term != null) {
                                                        attributeArg = attribute;
                                                        // get$Att$Ann_0_1 is called on the Att with
                                                        // editor_2.const116. Its result must be a MaxCard
                                                        // term with one argument for the cardinality test
                                                        // that follows.
                                                        term = get$Att$Ann_0_1.instance.invoke(context, attributeArg,
                                                                editor_2.const116);
                                                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                && editor_2._consMaxCard_1
                                                                == ((IStrategoAppl) term).getConstructor()) {
                                                            IStrategoTerm maxCard = term.getSubterm(0);
                                                            // Only an int argument equal to 1
                                                            // matches. A real, or any other count, falls through
                                                            // to the next rule.
                                                            if (maxCard.getTermType() == IStrategoTerm.INT
                                                                    && 1 == ((IStrategoInt) maxCard).intValue()) {
                                                                term = editor_2.const4;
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
                        }
                    }
                }
            }
            // Any failed check puts the Transformation back, so the next rule starts from the same
            // input as this one.
            term = originalTerm;
        }
        // Substitution of a supertype on a multi-valued attribute: rename the link table
        if (cons == editor_2._consTransformation_3) {
            // Repeats the checks of the previous rule: a Name from get$Parent$Location_0_1, an Att
            // with a matching DeclType, and success of is$Super_0_1. It also keeps the attribute
            // name, the Att's third argument and the owner term. The MaxCard value must pass
            // gt_0_0 against editor_2.const2 or eq_0_0 against editor_2.const111. The result is
            // built from two table names: one for the attribute as it stands, one for a copy that
            // declares newType.
            IStrategoTerm path = null;
            IStrategoTerm typeName = null;
            IStrategoTerm maxCard = null;
            IStrategoTerm attribute = null;
            IStrategoTerm oldTable = null;
            IStrategoTerm owner = null;
            IStrategoTerm attNameValue = null;
            IStrategoTerm newType = null;
            IStrategoTerm attRest = null;
            IStrategoTerm newTable = null;
            IStrategoTerm ruleTerm = null;
            IStrategoTerm attributeArg = null;
            IStrategoTerm restoreTerm = null;
            IStrategoTerm oldTableString = null;
            IStrategoTerm savedTerm = null;
            IStrategoTerm oldSearch = null;
            IStrategoTerm oldConcat = null;
            IStrategoTerm oldInput = null;
            IStrategoTerm newSearch = null;
            IStrategoTerm newConcat = null;
            IStrategoTerm newInput = null;
            path = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            // Every break out of substitutionRule leads to the reset at the end of this rule and
            // then on to the Removal rule.
            substitutionRule: {
                if (operation.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor()) {
                    newType = operation.getSubterm(0);
                    // ruleTerm holds the Transformation while term is reused for lookups. Both the
                    // failure report and the later restore start from it.
                    ruleTerm = term;
                    if (v_687.value != null) {
                        term = get$Parent$Location_0_1.instance.invoke(context, v_687.value, path);
                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                            typeName = term.getSubterm(0);
                            if (v_687.value != null) {
                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_687.value, path);
                                if (term != null) {
                                    attribute = term;
                                    if (term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm attName = term.getSubterm(0);
                                        if (attName.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                                            // attNameValue and attRest, the Att's third argument,
                                            // are kept so that the attribute can be rebuilt with a
                                            // different declared type. The type name inside the
                                            // DeclType is only compared, not kept.
                                            attNameValue = attName.getSubterm(0);
                                            IStrategoTerm declType = term.getSubterm(1);
                                            if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                                                    == ((IStrategoAppl) declType).getConstructor()) {
                                                IStrategoTerm declTypeName = declType.getSubterm(0);
                                                if (declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                                                        == ((IStrategoAppl) declTypeName).getConstructor()
                                                        && (declTypeName.getSubterm(0) == typeName
                                                        || typeName.match(declTypeName.getSubterm(0)))) {
                                                    attRest = term.getSubterm(2);
                                                    if (v_687.value != null) {
                                                        // Unlike in the previous rule, the result of
                                                        // get$Grand$Grand$Grand$Grand$Parent$Location_0_1 is
                                                        // kept as owner. It is the argument of type$Name_0_0
                                                        // and the third argument of both table$Name_0_2
                                                        // calls.
                                                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                                v_687.value, path);
                                                        if (term != null) {
                                                            owner = term;
                                                            term = termFactory.makeTuple(new IStrategoTerm[]{newType,
                                                                    typeName});
                                                            term = is$Super_0_1.instance.invoke(context, term,
                                                                    v_687.value);
                                                            if (term != null) {
                                                                attributeArg = attribute;
                                                                term = get$Att$Ann_0_1.instance.invoke(context, attributeArg,
                                                                        editor_2.const116);
                                                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consMaxCard_1
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    maxCard = term.getSubterm(0);
                                                                    // gt_0_0 is tried on (maxCard, editor_2.const2) and
                                                                    // succeeds when the first element is greater than
                                                                    // the second. If it fails, eq_0_0 is tried on
                                                                    // (maxCard, editor_2.const111). The rule continues
                                                                    // if either succeeds and ends if both fail. Neither
                                                                    // result is used afterwards, because term is reset
                                                                    // to ruleTerm next.
                                                                    term = termFactory.makeTuple(new IStrategoTerm[]{maxCard,
                                                                            editor_2.const2});
                                                                    term = gt_0_0.instance.invoke(context, term);
                                                                    if (term == null) {
                                                                        term = termFactory.makeTuple(new IStrategoTerm[]{maxCard,
                                                                                editor_2.const111});
                                                                        term = eq_0_0.instance.invoke(context, term);
                                                                        if (term == null) {
                                                                            break substitutionRule;
                                                                        }
                                                                    }
                                                                    term = ruleTerm;
                                                                    restoreTerm = ruleTerm;
                                                                    IStrategoTerm beforeNames = term;
                                                                    // type$Name_0_0 is applied to owner only as a check;
                                                                    // its result is replaced by the next call. This
                                                                    // check and the two table names form one unit. If
                                                                    // any of the three fails, the failure is reported
                                                                    // and, should the report return, the rule carries on
                                                                    // with oldTable or newTable possibly still null.
                                                                    term = type$Name_0_0.instance.invoke(context, owner);
                                                                    namesFound: {
                                                                        if (term != null) {
                                                                            // oldTable is computed by table$Name_0_2 from the
                                                                            // Att as found in the model, with the current model
                                                                            // and owner as arguments.
                                                                            term = table$Name_0_2.instance.invoke(context,
                                                                                    attribute, v_687.value, owner);
                                                                            if (term != null) {
                                                                                oldTable = term;
                                                                                // The copy keeps the attribute name and the third
                                                                                // argument but declares DeclType(Name(newType));
                                                                                // table$Name_0_2 on it gives newTable. For
                                                                                // Att(Name(a), DeclType(Name(T)), r) and newType U,
                                                                                // the copy is Att(Name(a), DeclType(Name(U)), r).
                                                                                term = termFactory.makeAppl(editor_2._consAtt_3,
                                                                                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                                                        new IStrategoTerm[]{attNameValue}),
                                                                                        termFactory.makeAppl(editor_2._consDeclType_1,
                                                                                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                                                        new IStrategoTerm[]{newType})}), attRest});
                                                                                term = table$Name_0_2.instance.invoke(context,
                                                                                        term, v_687.value, owner);
                                                                                if (term != null) {
                                                                                    newTable = term;
                                                                                    break namesFound;
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when type$Name_0_0 or either
                                                                        // table$Name_0_2 call failed. The Transformation is
                                                                        // restored, the stack frame names are fetched, and
                                                                        // report_with_failure_0_2 is called with
                                                                        // editor_2.const331. A null from either call
                                                                        // abandons the rule.
                                                                        term = beforeNames;
                                                                        IStrategoTerm failedTerm = null;
                                                                        IStrategoTerm frames = null;
                                                                        IStrategoTerm reportTerm = null;
                                                                        failedTerm = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if (term == null) {
                                                                            break substitutionRule;
                                                                        }
                                                                        frames = term;
                                                                        reportTerm = failedTerm;
                                                                        term = report_with_failure_0_2.instance.invoke(context,
                                                                                reportTerm, editor_2.const331, frames);
                                                                        if (term == null) {
                                                                            break substitutionRule;
                                                                        }
                                                                    }
                                                                    // After a reported failure, the null checks on
                                                                    // oldTable and newTable that follow end the rule
                                                                    // without output, so no string is built from only
                                                                    // one table name.
                                                                    term = restoreTerm;
                                                                    savedTerm = term;
                                                                    if (oldTable != null) {
                                                                        term = oldTable;
                                                                        IStrategoTerm oldBeforeConcat = term;
                                                                        // Conversion follows the same order as in the list
                                                                        // rule: concat_strings_0_0, is_string_0_0,
                                                                        // int_to_string_0_0, real_to_string_0_0, and finally
                                                                        // report_failure_0_2 with the caller frame names.
                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = oldBeforeConcat;
                                                                            IStrategoTerm oldBeforeIsString = term;
                                                                            term = is_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = oldBeforeIsString;
                                                                                IStrategoTerm oldBeforeInt = term;
                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = oldBeforeInt;
                                                                                    IStrategoTerm oldBeforeReal = term;
                                                                                    term = real_to_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = oldBeforeReal;
                                                                                        IStrategoTerm oldValue = null;
                                                                                        IStrategoTerm oldFrames = null;
                                                                                        IStrategoTerm oldCallers = null;
                                                                                        oldValue = term;
                                                                                        // With frames [f0, f1], only [f1] is passed to
                                                                                        // report_failure_0_2. An empty or missing frame list
                                                                                        // ends the rule before any report is made.
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                || ((IStrategoList) term).isEmpty()) {
                                                                                            break substitutionRule;
                                                                                        }
                                                                                        oldFrames = ((IStrategoList) term).tail();
                                                                                        oldCallers = oldFrames;
                                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                                                oldCallers, editor_2.const332, oldValue);
                                                                                        if (term == null) {
                                                                                            break substitutionRule;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        oldConcat = term;
                                                                        oldSearch = editor_2.const132;
                                                                        oldInput = oldConcat;
                                                                        // In the old table text, each editor_2.const132 is
                                                                        // replaced by editor_2.const166. The new table text
                                                                        // below uses editor_2.const349 as its replacement,
                                                                        // so the two names get different replacement
                                                                        // strings.
                                                                        term = string_replace_0_2.instance.invoke(context,
                                                                                oldInput, oldSearch, editor_2.const166);
                                                                        if (term != null) {
                                                                            oldTableString = term;
                                                                            term = savedTerm;
                                                                            if (newTable != null) {
                                                                                term = newTable;
                                                                                IStrategoTerm newBeforeConcat = term;
                                                                                // The new table name goes through the same four
                                                                                // conversions and failure report as the old one. A
                                                                                // failure report that returns supplies the text used
                                                                                // from here on.
                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = newBeforeConcat;
                                                                                    IStrategoTerm newBeforeIsString = term;
                                                                                    term = is_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = newBeforeIsString;
                                                                                        IStrategoTerm newBeforeInt = term;
                                                                                        term = int_to_string_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term == null) {
                                                                                            term = newBeforeInt;
                                                                                            IStrategoTerm newBeforeReal = term;
                                                                                            term = real_to_string_0_0.instance.invoke(context,
                                                                                                    term);
                                                                                            if (term == null) {
                                                                                                term = newBeforeReal;
                                                                                                IStrategoTerm newValue = null;
                                                                                                IStrategoTerm newFrames = null;
                                                                                                IStrategoTerm newCallers = null;
                                                                                                newValue = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break substitutionRule;
                                                                                                }
                                                                                                newFrames = ((IStrategoList) term).tail();
                                                                                                newCallers = newFrames;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        newCallers, editor_2.const332, newValue);
                                                                                                if (term == null) {
                                                                                                break substitutionRule;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                newConcat = term;
                                                                                newSearch = editor_2.const132;
                                                                                newInput = newConcat;
                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                        newInput, newSearch, editor_2.const349);
                                                                                if (term != null) {
                                                                                    // Output pieces in order: editor_2.const351, the old
                                                                                    // table text, editor_2.const350 and the new table
                                                                                    // text, followed by the elements of
                                                                                    // editor_2.constCons13, which serves as the list
                                                                                    // tail instead of an empty list.
                                                                                    term = termFactory.makeListCons(editor_2.const351,
                                                                                            termFactory.makeListCons(oldTableString,
                                                                                            termFactory.makeListCons(editor_2.const350,
                                                                                            termFactory.makeListCons(term,
                                                                                            editor_2.constCons13))));
                                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term != null) {
                                                                                        term = termFactory.annotateTerm(term,
                                                                                                Term.checkListAnnos(termFactory,
                                                                                                editor_2.constNil0));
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reset so the Removal rule reads the Transformation's path and operation again from
            // the original input.
            term = originalTerm;
        }
        // Removal of an attribute: drop its column
        if (cons == editor_2._consTransformation_3) {
            // Removal takes no argument. The attribute is found with get$Location_0_1 on path
            // itself and must be an Att whose first argument is a Name. owner comes from
            // get$Grand$Parent$Location_0_1. The output joins the table name of owner with the
            // column name of the attribute.
            IStrategoTerm path = null;
            IStrategoTerm attribute = null;
            IStrategoTerm columnName = null;
            IStrategoTerm owner = null;
            IStrategoTerm tableName = null;
            IStrategoTerm ruleTerm = null;
            IStrategoTerm restoreTerm = null;
            IStrategoTerm tableString = null;
            IStrategoTerm savedTerm = null;
            IStrategoTerm tableSearch = null;
            IStrategoTerm tableConcat = null;
            IStrategoTerm tableInput = null;
            IStrategoTerm columnSearch = null;
            IStrategoTerm columnConcat = null;
            IStrategoTerm columnInput = null;
            path = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            removalRule: {
                if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) operation).getConstructor()) {
                    ruleTerm = term;
                    if (v_687.value != null) {
                        // Unlike the Substitution rules, the Att is looked up directly at path
                        // rather than through a parent lookup, and no cardinality or type check is
                        // made on it.
                        term = get$Location_0_1.instance.invoke(context, v_687.value, path);
                        if (term != null) {
                            attribute = term;
                            if (term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm attName = term.getSubterm(0);
                                if (attName.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()
                                        && v_687.value != null) {
                                    term = get$Grand$Parent$Location_0_1.instance.invoke(context, v_687.value, path);
                                    if (term != null) {
                                        owner = term;
                                        term = ruleTerm;
                                        restoreTerm = ruleTerm;
                                        IStrategoTerm beforeNames = term;
                                        // col$Name_0_1 on the attribute and table$Name_0_1 on
                                        // owner, both with the current model, must both succeed.
                                        // If either fails, the failure is reported; should the
                                        // report return, the null name stops the rule at the
                                        // checks that follow.
                                        term = col$Name_0_1.instance.invoke(context, attribute, v_687.value);
                                        namesFound: {
                                            if (term != null) {
                                                columnName = term;
                                                term = table$Name_0_1.instance.invoke(context, owner, v_687.value);
                                                if (term != null) {
                                                    tableName = term;
                                                    break namesFound;
                                                }
                                            }
                                            term = beforeNames;
                                            IStrategoTerm failedTerm = null;
                                            IStrategoTerm frames = null;
                                            IStrategoTerm reportTerm = null;
                                            failedTerm = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null) {
                                                break removalRule;
                                            }
                                            frames = term;
                                            reportTerm = failedTerm;
                                            term = report_with_failure_0_2.instance.invoke(context, reportTerm,
                                                    editor_2.const331, frames);
                                            if (term == null) {
                                                break removalRule;
                                            }
                                        }
                                        term = restoreTerm;
                                        savedTerm = term;
                                        if (tableName != null) {
                                            term = tableName;
                                            IStrategoTerm tableBeforeConcat = term;
                                            // Table name to text: list of strings, string, int,
                                            // real, or, failing all four, a report through
                                            // report_failure_0_2 whose result is used as the text.
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                                term = tableBeforeConcat;
                                                IStrategoTerm tableBeforeIsString = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                    term = tableBeforeIsString;
                                                    IStrategoTerm tableBeforeInt = term;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = tableBeforeInt;
                                                        IStrategoTerm tableBeforeReal = term;
                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = tableBeforeReal;
                                                            IStrategoTerm tableValue = null;
                                                            IStrategoTerm tableFrames = null;
                                                            IStrategoTerm tableCallers = null;
                                                            tableValue = term;
                                                            // Frame names are fetched only when no conversion
                                                            // fits. With a non-empty list, everything after the
                                                            // first name goes to report_failure_0_2.
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                break removalRule;
                                                            }
                                                            tableFrames = ((IStrategoList) term).tail();
                                                            tableCallers = tableFrames;
                                                            term = report_failure_0_2.instance.invoke(context, tableCallers,
                                                                    editor_2.const332, tableValue);
                                                            if (term == null) {
                                                                break removalRule;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            tableConcat = term;
                                            tableSearch = editor_2.const132;
                                            tableInput = tableConcat;
                                            // In the table text, editor_2.const132 is replaced by
                                            // editor_2.const278; the column text below uses
                                            // editor_2.const352 instead. The rename rule uses
                                            // editor_2.const278 for its table text as well.
                                            term = string_replace_0_2.instance.invoke(context, tableInput, tableSearch,
                                                    editor_2.const278);
                                            if (term != null) {
                                                tableString = term;
                                                term = savedTerm;
                                                if (columnName != null) {
                                                    term = columnName;
                                                    IStrategoTerm columnBeforeConcat = term;
                                                    // The column name goes through the same conversion
                                                    // chain as the table name, and falls back to a
                                                    // failure report only after the real conversion has
                                                    // failed.
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = columnBeforeConcat;
                                                        IStrategoTerm columnBeforeIsString = term;
                                                        term = is_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = columnBeforeIsString;
                                                            IStrategoTerm columnBeforeInt = term;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = columnBeforeInt;
                                                                IStrategoTerm columnBeforeReal = term;
                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = columnBeforeReal;
                                                                    IStrategoTerm columnValue = null;
                                                                    IStrategoTerm columnFrames = null;
                                                                    IStrategoTerm columnCallers = null;
                                                                    columnValue = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                            || ((IStrategoList) term).isEmpty()) {
                                                                        break removalRule;
                                                                    }
                                                                    columnFrames = ((IStrategoList) term).tail();
                                                                    columnCallers = columnFrames;
                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                            columnCallers, editor_2.const332, columnValue);
                                                                    if (term == null) {
                                                                        break removalRule;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    columnConcat = term;
                                                    columnSearch = editor_2.const132;
                                                    columnInput = columnConcat;
                                                    term = string_replace_0_2.instance.invoke(context, columnInput, columnSearch,
                                                            editor_2.const352);
                                                    if (term != null) {
                                                        // Pieces in order: editor_2.const354, the table
                                                        // text, editor_2.const353 and the column text, then
                                                        // the elements of editor_2.constCons13. The rename
                                                        // rule begins with the same editor_2.const354 piece.
                                                        term = termFactory.makeListCons(editor_2.const354,
                                                                termFactory.makeListCons(tableString,
                                                                termFactory.makeListCons(editor_2.const353,
                                                                termFactory.makeListCons(term,
                                                                editor_2.constCons13))));
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                            term = termFactory.annotateTerm(term,
                                                                    Term.checkListAnnos(termFactory, editor_2.constNil0));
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
                    }
                }
            }
            // Reset so the rename rule sees the original Transformation.
            term = originalTerm;
        }
        // Substitution of a single-valued attribute's name: change its column
        if (cons == editor_2._consTransformation_3) {
            // Matches a Substitution(newName) when the Name from get$Parent$Location_0_1 has the
            // same argument as the name of the Att from get$Grand$Parent$Location_0_1. The
            // supertype rules instead compare it with the DeclType of an Att from
            // get$Grand$Grand$Parent$Location_0_1. The attribute's MaxCard must be the integer 1.
            // The output joins the table name, the current column name and a column definition
            // built for the renamed attribute.
            IStrategoTerm parentName = null;
            IStrategoTerm path = null;
            IStrategoTerm tableName = null;
            IStrategoTerm attribute = null;
            IStrategoTerm columnName = null;
            IStrategoTerm owner = null;
            IStrategoTerm newName = null;
            IStrategoTerm attType = null;
            IStrategoTerm attRest = null;
            IStrategoTerm columnDefinition = null;
            IStrategoTerm ruleTerm = null;
            IStrategoTerm attributeArg = null;
            IStrategoTerm restoreTerm = null;
            IStrategoTerm tableString = null;
            IStrategoTerm savedTerm = null;
            IStrategoTerm tableSearch = null;
            IStrategoTerm tableConcat = null;
            IStrategoTerm tableInput = null;
            IStrategoTerm columnString = null;
            IStrategoTerm savedTerm2 = null;
            IStrategoTerm columnSearch = null;
            IStrategoTerm columnConcat = null;
            IStrategoTerm columnInput = null;
            IStrategoTerm definitionSearch = null;
            IStrategoTerm definitionConcat = null;
            IStrategoTerm definitionInput = null;
            path = term.getSubterm(0);
            IStrategoTerm operation = term.getSubterm(1);
            renameRule: {
                if (operation.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor()) {
                    newName = operation.getSubterm(0);
                    ruleTerm = term;
                    if (v_687.value != null) {
                        term = get$Parent$Location_0_1.instance.invoke(context, v_687.value, path);
                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                            parentName = term.getSubterm(0);
                            if (v_687.value != null) {
                                term = get$Grand$Parent$Location_0_1.instance.invoke(context, v_687.value, path);
                                if (term != null) {
                                    attribute = term;
                                    if (term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm attName = term.getSubterm(0);
                                        if (attName.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()
                                                && (attName.getSubterm(0) == parentName || parentName.match(attName.getSubterm(0)))) {
                                            attType = term.getSubterm(1);
                                            attRest = term.getSubterm(2);
                                            attributeArg = attribute;
                                            term = get$Att$Ann_0_1.instance.invoke(context, attributeArg, editor_2.const116);
                                            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1
                                                    == ((IStrategoAppl) term).getConstructor()) {
                                                IStrategoTerm maxCard = term.getSubterm(0);
                                                // Only an int MaxCard of 1 continues here. A real
                                                // 1.0 or any other number leaves this rule, and
                                                // since this is the last rule in the class, the term
                                                // then goes to mmt2sql_0_1_fragment_0.
                                                if (maxCard.getTermType() == IStrategoTerm.INT
                                                        && 1 == ((IStrategoInt) maxCard).intValue()
                                                        && v_687.value != null) {
                                                    // owner comes from
                                                    // get$Grand$Grand$Grand$Parent$Location_0_1 and is
                                                    // passed both to table$Name_0_1 and to the schema
                                                    // generation below.
                                                    term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                            v_687.value, path);
                                                    if (term != null) {
                                                        owner = term;
                                                        term = ruleTerm;
                                                        restoreTerm = ruleTerm;
                                                        IStrategoTerm beforeNames = term;
                                                        // table$Name_0_1 on owner and col$Name_0_1 on the
                                                        // attribute as it currently stands give the names in
                                                        // the output. Both use the current model, so the
                                                        // column name is the one before renaming.
                                                        term = table$Name_0_1.instance.invoke(context, owner,
                                                                v_687.value);
                                                        namesFound: {
                                                            if (term != null) {
                                                                tableName = term;
                                                                term = col$Name_0_1.instance.invoke(context, attribute,
                                                                        v_687.value);
                                                                if (term != null) {
                                                                    columnName = term;
                                                                    // The renamed attribute Att(Name(newName), attType,
                                                                    // attRest) is passed to m3$Component2schema_0_2 with
                                                                    // the model and owner. fst_0_0 takes the first
                                                                    // element of its result as columnDefinition. For
                                                                    // Att(Name(a), t, r) and newName b, the component
                                                                    // passed is Att(Name(b), t, r).
                                                                    term = termFactory.makeAppl(editor_2._consAtt_3,
                                                                            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                                            new IStrategoTerm[]{newName}), attType, attRest});
                                                                    term = m3$Component2schema_0_2.instance.invoke(context,
                                                                            term, v_687.value, owner);
                                                                    if (term != null) {
                                                                        term = fst_0_0.instance.invoke(context, term);
                                                                        if (term != null) {
                                                                            columnDefinition = term;
                                                                            break namesFound;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when the table name, column name, schema
                                                            // generation or fst_0_0 failed. The same report is
                                                            // made as in the other rules, and a returned report
                                                            // leaves the missing value null, which stops output
                                                            // below.
                                                            term = beforeNames;
                                                            IStrategoTerm failedTerm = null;
                                                            IStrategoTerm frames = null;
                                                            IStrategoTerm reportTerm = null;
                                                            failedTerm = term;
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term == null) {
                                                                break renameRule;
                                                            }
                                                            frames = term;
                                                            reportTerm = failedTerm;
                                                            term = report_with_failure_0_2.instance.invoke(context,
                                                                    reportTerm, editor_2.const331, frames);
                                                            if (term == null) {
                                                                break renameRule;
                                                            }
                                                        }
                                                        term = restoreTerm;
                                                        savedTerm = term;
                                                        if (tableName != null) {
                                                            term = tableName;
                                                            IStrategoTerm tableBeforeConcat = term;
                                                            // Table name to text, with the usual order of list
                                                            // join, string check, int and real conversion, then
                                                            // a failure report.
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = tableBeforeConcat;
                                                                IStrategoTerm tableBeforeIsString = term;
                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = tableBeforeIsString;
                                                                    IStrategoTerm tableBeforeInt = term;
                                                                    term = int_to_string_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = tableBeforeInt;
                                                                        IStrategoTerm tableBeforeReal = term;
                                                                        term = real_to_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = tableBeforeReal;
                                                                            IStrategoTerm tableValue = null;
                                                                            IStrategoTerm tableFrames = null;
                                                                            IStrategoTerm tableCallers = null;
                                                                            tableValue = term;
                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                                break renameRule;
                                                                            }
                                                                            tableFrames = ((IStrategoList) term).tail();
                                                                            tableCallers = tableFrames;
                                                                            term = report_failure_0_2.instance.invoke(context,
                                                                                    tableCallers, editor_2.const332, tableValue);
                                                                            if (term == null) {
                                                                                break renameRule;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            tableConcat = term;
                                                            tableSearch = editor_2.const132;
                                                            tableInput = tableConcat;
                                                            term = string_replace_0_2.instance.invoke(context, tableInput,
                                                                    tableSearch, editor_2.const278);
                                                            if (term != null) {
                                                                tableString = term;
                                                                term = savedTerm;
                                                                // savedTerm2 keeps the Transformation so that it can
                                                                // be restored after the column name is converted,
                                                                // because a third conversion, for columnDefinition,
                                                                // still follows.
                                                                savedTerm2 = savedTerm;
                                                                if (columnName != null) {
                                                                    term = columnName;
                                                                    IStrategoTerm columnBeforeConcat = term;
                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = columnBeforeConcat;
                                                                        IStrategoTerm columnBeforeIsString = term;
                                                                        term = is_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = columnBeforeIsString;
                                                                            IStrategoTerm columnBeforeInt = term;
                                                                            term = int_to_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = columnBeforeInt;
                                                                                IStrategoTerm columnBeforeReal = term;
                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = columnBeforeReal;
                                                                                    IStrategoTerm columnValue = null;
                                                                                    IStrategoTerm columnFrames = null;
                                                                                    IStrategoTerm columnCallers = null;
                                                                                    columnValue = term;
                                                                                    // As in every conversion chain, an empty or missing
                                                                                    // frame list ends the rule, and a non-empty one
                                                                                    // loses its first name before the report.
                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                            || ((IStrategoList) term).isEmpty()) {
                                                                                        break renameRule;
                                                                                    }
                                                                                    columnFrames = ((IStrategoList) term).tail();
                                                                                    columnCallers = columnFrames;
                                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                                            columnCallers, editor_2.const332, columnValue);
                                                                                    if (term == null) {
                                                                                        break renameRule;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    columnConcat = term;
                                                                    columnSearch = editor_2.const132;
                                                                    columnInput = columnConcat;
                                                                    // The column text uses editor_2.const289 as
                                                                    // replacement for editor_2.const132. The definition
                                                                    // text below uses editor_2.const355, and the table
                                                                    // text used editor_2.const278 as in the Removal
                                                                    // rule.
                                                                    term = string_replace_0_2.instance.invoke(context,
                                                                            columnInput, columnSearch, editor_2.const289);
                                                                    if (term != null) {
                                                                        columnString = term;
                                                                        term = savedTerm2;
                                                                        if (columnDefinition != null) {
                                                                            term = columnDefinition;
                                                                            IStrategoTerm definitionBeforeConcat = term;
                                                                            // columnDefinition, the first element returned by
                                                                            // the schema generation, is converted last. A list
                                                                            // of strings is joined and a string kept as is.
                                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = definitionBeforeConcat;
                                                                                IStrategoTerm definitionBeforeIsString = term;
                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = definitionBeforeIsString;
                                                                                    IStrategoTerm definitionBeforeInt = term;
                                                                                    term = int_to_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = definitionBeforeInt;
                                                                                        IStrategoTerm definitionBeforeReal = term;
                                                                                        term = real_to_string_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term == null) {
                                                                                            term = definitionBeforeReal;
                                                                                            IStrategoTerm definitionValue = null;
                                                                                            IStrategoTerm definitionFrames = null;
                                                                                            IStrategoTerm definitionCallers = null;
                                                                                            definitionValue = term;
                                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                                                break renameRule;
                                                                                            }
                                                                                            definitionFrames = ((IStrategoList) term).tail();
                                                                                            definitionCallers = definitionFrames;
                                                                                            term = report_failure_0_2.instance.invoke(context,
                                                                                                    definitionCallers, editor_2.const332, definitionValue);
                                                                                            if (term == null) {
                                                                                                break renameRule;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            definitionConcat = term;
                                                                            definitionSearch = editor_2.const132;
                                                                            definitionInput = definitionConcat;
                                                                            term = string_replace_0_2.instance.invoke(context,
                                                                                    definitionInput, definitionSearch, editor_2.const355);
                                                                            if (term != null) {
                                                                                // Six pieces: editor_2.const354, the table text,
                                                                                // editor_2.const356, the old column text,
                                                                                // editor_2.const53 and the definition text, followed
                                                                                // by the editor_2.constCons13 elements. For table
                                                                                // text T, column C and definition D, the joined
                                                                                // string runs const354, T, const356, C, const53, D.
                                                                                term = termFactory.makeListCons(editor_2.const354,
                                                                                        termFactory.makeListCons(tableString,
                                                                                        termFactory.makeListCons(editor_2.const356,
                                                                                        termFactory.makeListCons(columnString,
                                                                                        termFactory.makeListCons(editor_2.const53,
                                                                                        termFactory.makeListCons(term,
                                                                                        editor_2.constCons13))))));
                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term != null) {
                                                                                    term = termFactory.annotateTerm(term,
                                                                                            Term.checkListAnnos(termFactory,
                                                                                            editor_2.constNil0));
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reset so the remaining rules receive the input exactly as it was passed to invoke.
            term = originalTerm;
        }
        // remaining rules
        mmt2sql_0_1_fragment_0 remainingRules = new mmt2sql_0_1_fragment_0();
        remainingRules.spec = v_687;
        term = remainingRules.invoke(context, term);
        // A null from the remaining rules is passed back as null, the failure signal, meaning no
        // rule in either class applied to the term.
        if (term == null) {
            return null;
        }
        return term;
    }
}
