/*
 * Evaluates a query expression term, built from path steps, node tests, comparisons, arithmetic
 * and boolean operators, against a subject term, and returns null when evaluation fails. The
 * single invoke method tries one case per constructor in a fixed order. A case that does not
 * match, or that fails part way, restores the original expression and lets the next case try.
 * Anything still unhandled goes to eval_0_1_fragment_0. Sub-expressions are evaluated by recursive
 * calls to invoke with a chosen subject, while helper strategy objects get their operands and the
 * shared subject cell through their fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Strategy object with no instance fields: every call to invoke works only on its own locals, so
 * one object can serve all callers and the recursive calls made inside invoke.
 */
public class eval_0_1 extends Strategy {
    /**
     * Shared instance that callers use instead of constructing the strategy.
     */
    public static eval_0_1 instance = new eval_0_1();

    /**
     * Evaluates term with svar_subject as the current subject. term must be non-null because its
     * type is read at once. svar_subject may be null, and then most cases that read the subject
     * are skipped. Success returns the result after popOnSuccess; the only failure path returns
     * null after popOnFailure.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svar_subject) {
        ITermFactory termFactory = context.getFactory();
        // The cell itself, not just its value, is handed to the operator helpers through their
        // s_690 fields and to the fragment, so all of them read the same subject.
        TermReference subject = new TermReference(svar_subject); // Term passed by reference
        // The frame pushed here is popped exactly once: by popOnSuccess after the done block, or
        // by popOnFailure when the fragment fails.
        context.push("eval_0_1");
        // Saved so that later cases can restore the expression after the Step case has put
        // intermediate results in term.
        IStrategoTerm input = term;
        IStrategoTerm stepHead = null;
        // Fresh cell for the tail; in the list branch it is passed by reference to the helper that
        // evaluates the tail per element.
        TermReference stepTail = new TermReference();
        IStrategoTerm stepValue = null;
        // Each case leaves through break done with its result in term. Falling past every case
        // ends in the Literal branch or in the fragment.
        done: {
            // Step(head, tail): evaluate the head, then the tail on each result
            notStep: {
                // The type test guards the cast to IStrategoAppl. Constructors are compared by identity
                // here and throughout.
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                    stepHead = term.getSubterm(0);
                    if (stepTail.value == null) {
                        stepTail.value = term.getSubterm(1);
                    } else if (stepTail.value != term.getSubterm(1) && !stepTail.value.match(term.getSubterm(1))) {
                        break notStep;
                    }
                    // The head is evaluated against the current subject by a recursive call. If it
                    // fails, the whole Step case is abandoned and the later cases are tried.
                    term = invoke(context, stepHead, subject.value);
                    if (term != null) {
                        IStrategoTerm headResult = term;
                        // is_list_0_0 returns its input on success and null otherwise, so it only
                        // chooses the branch; the head result is kept in headResult for the
                        // non-list branch.
                        term = is_list_0_0.instance.invoke(context, term);
                        if (term == null) {
                            // Single, non-list head result: the tail becomes the new expression
                            // and the head result becomes its subject. For Step(h, t) where h
                            // yields n, the answer is t evaluated with subject n, returned as is.
                            term = headResult;
                            stepValue = headResult;
                            if (stepTail.value != null) {
                                term = invoke(context, stepTail.value, stepValue);
                                if (term != null) {
                                    break done;
                                }
                            }
                        } else {
                            // List head result: the helper gets the tail through its y_581 cell,
                            // and map_1_0 applies it to each element in order. A failure on any
                            // element fails map_1_0, and the Step case then falls through.
                            lifted1091 tailEval = new lifted1091();
                            tailEval.y_581 = stepTail;
                            term = map_1_0.instance.invoke(context, term, tailEval);
                            if (term != null) {
                                // concat_0_0 joins the per-element lists one level deep, so
                                // per-element results [x] and [y, z] become [x, y, z].
                                term = concat_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    break done;
                                }
                            }
                        }
                    }
                }
            }
            // Restores the expression, because the Step case may have left a head, tail or list
            // result in term.
            term = input;
            IStrategoTerm pathTerm = term;
            // Constructor read once and used by the RootPath, AbsPath and self-axis tests. A
            // non-application term gives null here.
            IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            if (pathCons == editor_2._consRootPath_0) {
                if (subject.value != null) {
                    // RootPath yields the subject as a one-element list. With no subject the case
                    // falls through.
                    term = termFactory.makeListCons(subject.value, editor_2.constNil0);
                    break done;
                }
                term = pathTerm;
            }
            if (pathCons == editor_2._consAbsPath_1) {
                IStrategoTerm absPath = null;
                absPath = term.getSubterm(0);
                // AbsPath evaluates its inner path against the same subject and returns that
                // result unchanged. A failure falls through to the later cases.
                term = invoke(context, absPath, subject.value);
                if (term != null) {
                    break done;
                }
                term = pathTerm;
            }
            if (pathCons == editor_2._consFwdStep_2) {
                IStrategoTerm selfTest = null;
                IStrategoTerm selfAxis = term.getSubterm(0);
                // Only the self axis is handled in this block; other FwdStep axes fall through to
                // the blocks below.
                if (selfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) selfAxis).getConstructor()) {
                    selfTest = term.getSubterm(1);
                    // The node test runs on the subject directly, even when the subject is null. A
                    // failing test gives the empty list rather than a failure.
                    term = invoke(context, selfTest, subject.value);
                    if (term == null) {
                        term = editor_2.constNil0;
                        break done;
                    }
                    // A passing self test wraps its result in a one-element list, matching the
                    // list shape of the other axes.
                    term = termFactory.makeListCons(term, editor_2.constNil0);
                    break done;
                }
                term = pathTerm;
            }
            // Each axis block saves the expression first and restores it afterwards, because a
            // failed attempt may have replaced term with the subject or its argument list.
            IStrategoTerm descendantTerm = term;
            // Cell for the node test, handed to the descendant helper through its n_581 field.
            TermReference descendantTest = new TermReference();
            notDescendant: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm descendantAxis = term.getSubterm(0);
                    if (descendantAxis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisDescendant_0 == ((IStrategoAppl) descendantAxis).getConstructor()) {
                        if (descendantTest.value == null) {
                            descendantTest.value = term.getSubterm(1);
                        } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                            break notDescendant;
                        }
                        // Without a subject there is nothing to search, so the case falls through.
                        if (subject.value != null) {
                            term = subject.value;
                            // SSL_get_arguments gives the subject's direct subterms as a list. The
                            // search starts from these children, and the subject itself is never
                            // handed to the helper.
                            term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            lifted1092 descendantEval = new lifted1092();
                            descendantEval.n_581 = descendantTest;
                            // map_1_0 walks the subject's arguments. The per-element results are
                            // lists, joined by concat_0_0.
                            term = map_1_0.instance.invoke(context, term, descendantEval);
                            if (term != null) {
                                term = concat_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    break done;
                                }
                            }
                        }
                    }
                }
            }
            // Restores the FwdStep term for the next axis test.
            term = descendantTerm;
            IStrategoTerm descendantOrSelfTerm = term;
            TermReference descendantOrSelfTest = new TermReference();
            notDescendantOrSelf: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
                    if (descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) descendantOrSelfAxis).getConstructor()) {
                        if (descendantOrSelfTest.value == null) {
                            descendantOrSelfTest.value = term.getSubterm(1);
                        } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                            break notDescendantOrSelf;
                        }
                        // A null subject skips the descendant-or-self search.
                        if (subject.value != null) {
                            term = subject.value;
                            lifted1094 descendantOrSelfEval = new lifted1094();
                            descendantOrSelfEval.k_581 = descendantOrSelfTest;
                            // collect_all_1_0 applies the helper to the subject and, recursively,
                            // to its subterms, and gathers every successful result into one list,
                            // so the subject itself can contribute. When nothing matches the list
                            // is empty, so this case succeeds whenever a subject is present.
                            term = collect_all_1_0.instance.invoke(context, term, descendantOrSelfEval);
                            if (term != null) {
                                break done;
                            }
                        }
                    }
                }
            }
            term = descendantOrSelfTerm;
            IStrategoTerm childTerm = term;
            TermReference childTest = new TermReference();
            notChild: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm childAxis = term.getSubterm(0);
                    if (childAxis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisChild_0 == ((IStrategoAppl) childAxis).getConstructor()) {
                        if (childTest.value == null) {
                            childTest.value = term.getSubterm(1);
                        } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                            break notChild;
                        }
                        // The child axis looks only at the subject's direct subterms, one level
                        // deep.
                        if (subject.value != null) {
                            term = subject.value;
                            term = context.invokePrimitive("SSL_get_arguments", term,
                                    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            lifted1095 childFilter = new lifted1095();
                            childFilter.h_581 = childTest;
                            // filter_1_0 keeps, in order, the helper's result for each child on
                            // which it succeeds and drops the others. Children [a, b, c] with the
                            // test passing on a and c give two results; no match gives the empty
                            // list, not a failure.
                            term = filter_1_0.instance.invoke(context, term, childFilter);
                            if (term != null) {
                                break done;
                            }
                        }
                    }
                }
            }
            term = childTerm;
            IStrategoTerm fwdStepTerm = term;
            // Read once and shared by the annotation-axis and indexed-child blocks.
            IStrategoConstructor stepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            if (stepCons == editor_2._consFwdStep_2) {
                IStrategoTerm annotationTest = null;
                IStrategoTerm annotationAxis = term.getSubterm(0);
                if (annotationAxis.getTermType() == IStrategoTerm.APPL
                        && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) annotationAxis).getConstructor()) {
                    // The node test is later applied to the whole annotation list as a single
                    // subject, not to each annotation in turn.
                    annotationTest = term.getSubterm(1);
                    IStrategoTerm annotationStep = term;
                    // A subject without annotations yields the empty list
                    if (subject.value != null) {
                        term = subject.value;
                        IStrategoTerm annotated = term;
                        // has_annos_0_0 serves only as a check here; its result is discarded when
                        // it succeeds.
                        term = has_annos_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = annotated;
                            term = editor_2.constNil0;
                            break done;
                        }
                    }
                    term = annotationStep;
                    // Reached when the subject has annotations or when no subject is bound. In the
                    // second case the next check is skipped too and the empty list results.
                    term = annotationTest;
                    if (subject.value != null) {
                        // The annotation list from get_annotations_0_0 becomes the subject of the
                        // recursive test call.
                        term = get_annotations_0_0.instance.invoke(context, subject.value);
                        if (term != null) {
                            term = invoke(context, annotationTest, term);
                            if (term != null) {
                                // A passing test yields its result as a one-element list.
                                term = termFactory.makeListCons(term, editor_2.constNil0);
                                break done;
                            }
                        }
                    }
                    // Every failure on this axis, including a missing subject, ends in the empty
                    // list, so the annotation axis never makes the call fail.
                    term = editor_2.constNil0;
                    break done;
                }
                term = fwdStepTerm;
            }
            if (stepCons == editor_2._consFwdStep_2) {
                IStrategoTerm childIndex = null;
                IStrategoTerm indexedChildren = null;
                IStrategoTerm indexedAxis = term.getSubterm(0);
                if (indexedAxis.getTermType() == IStrategoTerm.APPL
                        && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) indexedAxis).getConstructor()) {
                    // The index is the axis's own argument; the step's second subterm is not read
                    // in this block.
                    childIndex = indexedAxis.getSubterm(0);
                    if (subject.value != null) {
                        term = subject.value;
                        // The child list is fetched before the index is prepared, because the
                        // tuple built below needs both.
                        indexedChildren = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                                new IStrategoTerm[]{term});
                        // make_int_0_0 is applied to the index first. If it or index_0_0 fails,
                        // the step yields the empty list rather than failing.
                        term = make_int_0_0.instance.invoke(context, childIndex);
                        if (term != null) {
                            // index_0_0 takes the pair (index, children) and returns the selected
                            // child.
                            term = termFactory.makeTuple(new IStrategoTerm[]{term, indexedChildren});
                            term = index_0_0.instance.invoke(context, term);
                            if (term != null) {
                                // The selected child is wrapped as a one-element list like the
                                // results of the other axes.
                                term = termFactory.makeListCons(term, editor_2.constNil0);
                                break done;
                            }
                        }
                        term = editor_2.constNil0;
                        break done;
                    }
                }
                // Without a subject the indexed step falls through to the remaining cases.
                term = fwdStepTerm;
            }
            IStrategoTerm predicateTerm = term;
            IStrategoTerm predicatePath = null;
            TermReference predicateExpr = new TermReference();
            notPredicate: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                    predicatePath = term.getSubterm(0);
                    if (predicateExpr.value == null) {
                        predicateExpr.value = term.getSubterm(1);
                    } else if (predicateExpr.value != term.getSubterm(1) && !predicateExpr.value.match(term.getSubterm(1))) {
                        break notPredicate;
                    }
                    // The path is evaluated first against the current subject. Its result is
                    // walked by filter_1_0 below, so the predicate case can only succeed when that
                    // result is a list.
                    term = invoke(context, predicatePath, subject.value);
                    if (term != null) {
                        lifted1096 predicateFilter = new lifted1096();
                        predicateFilter.o_580 = predicateExpr;
                        // The helper holds the predicate expression in its o_580 cell and is
                        // applied to each path result. Elements on which it fails are dropped, and
                        // each kept element is replaced by the helper's result.
                        term = filter_1_0.instance.invoke(context, term, predicateFilter);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            // Restores the expression before the node-test cases.
            term = predicateTerm;
            IStrategoTerm testTerm = term;
            // Constructor read once and compared against each node-test kind in turn; at most one
            // of those blocks can match.
            IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            if (testCons == editor_2._consNameTest_1) {
                IStrategoTerm expectedName = null;
                expectedName = term.getSubterm(0);
                if (subject.value != null) {
                    term = subject.value;
                    // SSL_get_constructor gives the subject's constructor name. The test passes
                    // when it is the same object as the expected name or matches it, and the
                    // subject, still held in term, is the result.
                    IStrategoTerm actualName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[]{term});
                    if (actualName == expectedName || expectedName.match(actualName)) {
                        break done;
                    }
                }
                // A non-matching name, or no subject, falls through.
                term = testTerm;
            }
            if (testCons == editor_2._consWildcard_0) {
                if (subject.value != null) {
                    // Wildcard accepts any subject and returns it; only a missing subject falls
                    // through.
                    term = subject.value;
                    break done;
                }
                term = testTerm;
            }
            // Succeeds only for constructor applications
            if (testCons == editor_2._consConsTest_0) {
                if (subject.value != null) {
                    term = subject.value;
                    IStrategoTerm stringCandidate = term;
                    // Each check runs on the subject, and a failing check leads to the next one.
                    // The subject is returned only after all four reject it, so a string, int,
                    // tuple or list subject makes the case fall through.
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                        term = stringCandidate;
                        IStrategoTerm intCandidate = term;
                        term = is_int_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = intCandidate;
                            IStrategoTerm tupleCandidate = term;
                            term = is_tuple_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = tupleCandidate;
                                IStrategoTerm listCandidate = term;
                                term = is_list_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = listCandidate;
                                    break done;
                                }
                            }
                        }
                    }
                }
                // Restores the expression when the subject is missing or one of the four checks
                // passed.
                term = testTerm;
            }
            if (testCons == editor_2._consAnnotationTest_0) {
                if (subject.value != null) {
                    // The result of has_annotation_0_0 is returned when it succeeds; otherwise the
                    // case falls through.
                    term = has_annotation_0_0.instance.invoke(context, subject.value);
                    if (term != null) {
                        break done;
                    }
                }
                term = testTerm;
            }
            if (testCons == editor_2._consListTest_0) {
                if (subject.value != null) {
                    // The list, tuple, string and int tests each return the library check's
                    // result, which is the subject when the check passes; a failed check or
                    // missing subject falls through.
                    term = is_list_0_0.instance.invoke(context, subject.value);
                    if (term != null) {
                        break done;
                    }
                }
                term = testTerm;
            }
            if (testCons == editor_2._consTupleTest_0) {
                if (subject.value != null) {
                    term = is_tuple_0_0.instance.invoke(context, subject.value);
                    if (term != null) {
                        break done;
                    }
                }
                term = testTerm;
            }
            if (testCons == editor_2._consStringTest_0) {
                if (subject.value != null) {
                    term = is_string_0_0.instance.invoke(context, subject.value);
                    if (term != null) {
                        break done;
                    }
                }
                term = testTerm;
            }
            if (testCons == editor_2._consIntTest_0) {
                if (subject.value != null) {
                    term = is_int_0_0.instance.invoke(context, subject.value);
                    if (term != null) {
                        break done;
                    }
                }
                term = testTerm;
            }
            // Eq, Neq, the four comparisons, Minus, Plus, Mul, Div, Mod and Union below share one
            // shape: fresh operand cells, a left and a right helper, split_2_0 to pair their
            // results, then one library operation on the pair.
            IStrategoTerm eqTerm = term;
            TermReference eqLeft = new TermReference();
            TermReference eqRight = new TermReference();
            notEq: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (eqLeft.value == null) {
                        eqLeft.value = term.getSubterm(0);
                    } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
                        break notEq;
                    }
                    if (eqRight.value == null) {
                        eqRight.value = term.getSubterm(1);
                    } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
                        break notEq;
                    }
                    // Both helpers get the shared subject cell and their own operand cell.
                    // split_2_0 applies them to this same Eq term and pairs their results, left
                    // first.
                    lifted1098 rightEval = new lifted1098();
                    lifted1097 leftEval = new lifted1097();
                    rightEval.a_580 = eqRight;
                    rightEval.s_690 = subject;
                    leftEval.z_579 = eqLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // eq_0_0 succeeds only on equal results and its result is returned.
                        // Results 3 and 3 make the case succeed; 3 and 4 make it fall through.
                        term = eq_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            // Restores the expression for the Neq test.
            term = eqTerm;
            IStrategoTerm neqTerm = term;
            TermReference neqLeft = new TermReference();
            TermReference neqRight = new TermReference();
            notNeq: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (neqLeft.value == null) {
                        neqLeft.value = term.getSubterm(0);
                    } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
                        break notNeq;
                    }
                    if (neqRight.value == null) {
                        neqRight.value = term.getSubterm(1);
                    } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
                        break notNeq;
                    }
                    lifted1100 rightEval = new lifted1100();
                    lifted1099 leftEval = new lifted1099();
                    rightEval.v_579 = neqRight;
                    rightEval.s_690 = subject;
                    leftEval.u_579 = neqLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // Neq inverts eq_0_0: the saved pair is returned when the results differ.
                        // Results 3 and 4 give the pair (3, 4), while equal results make the case
                        // fall through.
                        IStrategoTerm neqOperands = term;
                        term = eq_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = neqOperands;
                            break done;
                        }
                    }
                }
            }
            term = neqTerm;
            IStrategoTerm gtTerm = term;
            TermReference gtLeft = new TermReference();
            TermReference gtRight = new TermReference();
            notGt: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (gtLeft.value == null) {
                        gtLeft.value = term.getSubterm(0);
                    } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
                        break notGt;
                    }
                    if (gtRight.value == null) {
                        gtRight.value = term.getSubterm(1);
                    } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
                        break notGt;
                    }
                    lifted1102 rightEval = new lifted1102();
                    lifted1101 leftEval = new lifted1101();
                    rightEval.q_579 = gtRight;
                    rightEval.s_690 = subject;
                    leftEval.p_579 = gtLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // gt_0_0 decides the comparison on the pair and its result is returned.
                        // Results 5 and 2 pass; 2 and 5 fail, and the case falls through.
                        term = gt_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = gtTerm;
            IStrategoTerm geqTerm = term;
            TermReference geqLeft = new TermReference();
            TermReference geqRight = new TermReference();
            notGeq: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (geqLeft.value == null) {
                        geqLeft.value = term.getSubterm(0);
                    } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
                        break notGeq;
                    }
                    if (geqRight.value == null) {
                        geqRight.value = term.getSubterm(1);
                    } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
                        break notGeq;
                    }
                    lifted1104 rightEval = new lifted1104();
                    lifted1103 leftEval = new lifted1103();
                    rightEval.l_579 = geqRight;
                    rightEval.s_690 = subject;
                    leftEval.k_579 = geqLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // geq_0_0 also passes on equal results, so 5 and 5 succeed here although
                        // they fail the Gt case.
                        term = geq_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = geqTerm;
            IStrategoTerm ltTerm = term;
            TermReference ltLeft = new TermReference();
            TermReference ltRight = new TermReference();
            notLt: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (ltLeft.value == null) {
                        ltLeft.value = term.getSubterm(0);
                    } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
                        break notLt;
                    }
                    if (ltRight.value == null) {
                        ltRight.value = term.getSubterm(1);
                    } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
                        break notLt;
                    }
                    lifted1106 rightEval = new lifted1106();
                    lifted1105 leftEval = new lifted1105();
                    rightEval.g_579 = ltRight;
                    rightEval.s_690 = subject;
                    leftEval.f_579 = ltLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // lt_0_0 passes when the left result is smaller: 2 and 5 succeed, 5 and 5
                        // fall through.
                        term = lt_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = ltTerm;
            IStrategoTerm leqTerm = term;
            TermReference leqLeft = new TermReference();
            TermReference leqRight = new TermReference();
            notLeq: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (leqLeft.value == null) {
                        leqLeft.value = term.getSubterm(0);
                    } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
                        break notLeq;
                    }
                    if (leqRight.value == null) {
                        leqRight.value = term.getSubterm(1);
                    } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
                        break notLeq;
                    }
                    lifted1108 rightEval = new lifted1108();
                    lifted1107 leftEval = new lifted1107();
                    rightEval.b_579 = leqRight;
                    rightEval.s_690 = subject;
                    leftEval.a_579 = leqLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // leq_0_0 passes on a smaller or equal left result: both 2 and 5, and 5
                        // and 5, succeed.
                        term = leq_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = leqTerm;
            IStrategoTerm logicTerm = term;
            // Constructor read once and shared by the Or and And blocks.
            IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            if (logicCons == editor_2._consOr_2) {
                IStrategoTerm orLeft = null;
                IStrategoTerm orRight = null;
                orLeft = term.getSubterm(0);
                orRight = term.getSubterm(1);
                // Or tries the left side first and returns its result. The right side runs, with
                // the same subject, only when the left fails.
                term = invoke(context, orLeft, subject.value);
                if (term != null) {
                    break done;
                }
                term = invoke(context, orRight, subject.value);
                if (term != null) {
                    break done;
                }
                // Both sides failed, so Or falls through instead of failing the whole call.
                term = logicTerm;
            }
            if (logicCons == editor_2._consAnd_2) {
                IStrategoTerm andLeft = null;
                IStrategoTerm andRight = null;
                andLeft = term.getSubterm(0);
                andRight = term.getSubterm(1);
                term = invoke(context, andLeft, subject.value);
                if (term != null) {
                    // The right side is evaluated against the same subject as the left side. It
                    // runs only when the left succeeds, and its result is returned.
                    term = invoke(context, andRight, subject.value);
                    if (term != null) {
                        break done;
                    }
                }
                // A failing left or right side makes And fall through rather than fail the whole
                // call.
                term = logicTerm;
            }
            IStrategoTerm minusTerm = term;
            TermReference minusLeft = new TermReference();
            TermReference minusRight = new TermReference();
            notMinus: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (minusLeft.value == null) {
                        minusLeft.value = term.getSubterm(0);
                    } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
                        break notMinus;
                    }
                    if (minusRight.value == null) {
                        minusRight.value = term.getSubterm(1);
                    } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
                        break notMinus;
                    }
                    lifted1110 rightEval = new lifted1110();
                    lifted1109 leftEval = new lifted1109();
                    rightEval.l_578 = minusRight;
                    rightEval.s_690 = subject;
                    leftEval.k_578 = minusLeft;
                    leftEval.s_690 = subject;
                    // subt_0_0 subtracts the right result from the left one: results 7 and 4 give
                    // 3.
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        term = subt_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = minusTerm;
            IStrategoTerm uminusTerm = term;
            TermReference negated = new TermReference();
            notUMinus: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                    if (negated.value == null) {
                        negated.value = term.getSubterm(0);
                    } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
                        break notUMinus;
                    }
                    // Only one operand cell is needed. The left side is the shared
                    // lifted1111.instance, on which no fields are set.
                    lifted1112 rightEval = new lifted1112();
                    rightEval.g_578 = negated;
                    rightEval.s_690 = subject;
                    // Subtracts the operand from the constant on the left
                    term = split_2_0.instance.invoke(context, term, lifted1111.instance, rightEval);
                    if (term != null) {
                        term = subt_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            // Restores the expression for the Plus test.
            term = uminusTerm;
            IStrategoTerm plusTerm = term;
            TermReference plusLeft = new TermReference();
            TermReference plusRight = new TermReference();
            notPlus: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (plusLeft.value == null) {
                        plusLeft.value = term.getSubterm(0);
                    } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
                        break notPlus;
                    }
                    if (plusRight.value == null) {
                        plusRight.value = term.getSubterm(1);
                    } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
                        break notPlus;
                    }
                    lifted1114 rightEval = new lifted1114();
                    lifted1113 leftEval = new lifted1113();
                    rightEval.c_578 = plusRight;
                    rightEval.s_690 = subject;
                    leftEval.b_578 = plusLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // add_0_0 sums the pair: results 2 and 5 give 7.
                        term = add_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = plusTerm;
            IStrategoTerm mulTerm = term;
            TermReference mulLeft = new TermReference();
            TermReference mulRight = new TermReference();
            notMul: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (mulLeft.value == null) {
                        mulLeft.value = term.getSubterm(0);
                    } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
                        break notMul;
                    }
                    if (mulRight.value == null) {
                        mulRight.value = term.getSubterm(1);
                    } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
                        break notMul;
                    }
                    lifted1116 rightEval = new lifted1116();
                    lifted1115 leftEval = new lifted1115();
                    rightEval.x_577 = mulRight;
                    rightEval.s_690 = subject;
                    leftEval.w_577 = mulLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // mul_0_0 multiplies the pair: results 3 and 4 give 12.
                        term = mul_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = mulTerm;
            IStrategoTerm divTerm = term;
            TermReference divLeft = new TermReference();
            TermReference divRight = new TermReference();
            notDiv: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (divLeft.value == null) {
                        divLeft.value = term.getSubterm(0);
                    } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
                        break notDiv;
                    }
                    if (divRight.value == null) {
                        divRight.value = term.getSubterm(1);
                    } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
                        break notDiv;
                    }
                    lifted1118 rightEval = new lifted1118();
                    lifted1117 leftEval = new lifted1117();
                    rightEval.s_577 = divRight;
                    rightEval.s_690 = subject;
                    leftEval.r_577 = divLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // div_0_0 divides the left result by the right one. If it fails, the case
                        // falls through like any other operator.
                        term = div_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = divTerm;
            IStrategoTerm modTerm = term;
            TermReference modLeft = new TermReference();
            TermReference modRight = new TermReference();
            notMod: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (modLeft.value == null) {
                        modLeft.value = term.getSubterm(0);
                    } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
                        break notMod;
                    }
                    if (modRight.value == null) {
                        modRight.value = term.getSubterm(1);
                    } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
                        break notMod;
                    }
                    lifted1120 rightEval = new lifted1120();
                    lifted1119 leftEval = new lifted1119();
                    rightEval.n_577 = modRight;
                    rightEval.s_690 = subject;
                    leftEval.m_577 = modLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // mod_0_0 gives the remainder of left by right: results 7 and 2 give 1.
                        term = mod_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = modTerm;
            IStrategoTerm unionTerm = term;
            TermReference unionLeft = new TermReference();
            TermReference unionRight = new TermReference();
            notUnion: {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                    if (unionLeft.value == null) {
                        unionLeft.value = term.getSubterm(0);
                    } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
                        break notUnion;
                    }
                    if (unionRight.value == null) {
                        unionRight.value = term.getSubterm(1);
                    } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
                        break notUnion;
                    }
                    lifted1122 rightEval = new lifted1122();
                    lifted1121 leftEval = new lifted1121();
                    rightEval.i_577 = unionRight;
                    rightEval.s_690 = subject;
                    leftEval.h_577 = unionLeft;
                    leftEval.s_690 = subject;
                    term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
                    if (term != null) {
                        // union_0_0 merges the two list results into one list.
                        term = union_0_0.instance.invoke(context, term);
                        if (term != null) {
                            break done;
                        }
                    }
                }
            }
            term = unionTerm;
            IStrategoTerm literalTerm = term;
            // Last constructor dispatch: Literal is handled inline, and every other term goes to
            // the else branch.
            IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
            if (valueCons == editor_2._consLiteral_1) {
                IStrategoTerm literalValue = null;
                literalValue = term.getSubterm(0);
                // Literal returns its argument unchanged and leaves the done block normally, with
                // no further checks.
                term = literalValue;
            } else {
                if (valueCons == editor_2._consNumeric_1) {
                    IStrategoTerm numericValue = null;
                    numericValue = term.getSubterm(0);
                    // Non-string values are returned unchanged; strings are parsed as integers
                    term = is_string_0_0.instance.invoke(context, numericValue);
                    if (term == null) {
                        term = numericValue;
                        break done;
                    }
                    // string_to_int_0_0 parses the string, so Numeric("42") gives 42. A string
                    // that does not parse makes it fail, and the Numeric term is then passed on to
                    // the fragment like any unmatched term.
                    term = string_to_int_0_0.instance.invoke(context, term);
                    if (term != null) {
                        break done;
                    }
                    term = literalTerm;
                }
                // Every other expression reaches the fragment, which shares the subject cell
                // through s_690. Its failure is the only path on which the whole call returns
                // null.
                eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
                fragment.s_690 = subject;
                term = fragment.invoke(context, term);
                if (term == null) {
                    context.popOnFailure();
                    return null;
                }
            }
        }
        // Reached by every successful case, including Literal, which ends without a break.
        context.popOnSuccess();
        return term;
    }
}
