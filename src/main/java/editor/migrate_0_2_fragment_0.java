/*
 * Migrates a model through a transformation term, or through a list of them, using the old model
 * in oldModel and the new one in newModel. invoke takes the constructor of the input and tries a
 * fixed sequence of cases in order. Each case matches a shape of Transformation or
 * TransformationList and returns the first non-null result. When a case fails partway, term is
 * reset to the saved input so the next case sees the original term. A list is handled by migrating
 * its head with migrate_0_2, applying transform_0_1 to the head on the new model, then recursing
 * on the tail with both results as the new pair of models; the empty list returns the old model.
 * Most cases bracket their work with report$Start and report$End, and null is returned when no
 * case succeeds.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * A single strategy body whose two model references must be filled in before invoke runs. invoke
 * reads them in many places, and a case fails, rather than throwing, when the value it needs is
 * null.
 */
final class migrate_0_2_fragment_0 extends Strategy {

    /**
     * Model that location lookups (get$Parent$Location and its relatives), get$Type, is$Super and
     * transform_0_1 run against. Its value is only read here, never reassigned. It is also handed
     * to lifted799 so the conveyor step sees the same model.
     */
    TermReference newModel;
    /**
     * Model the migrations start from. The identity cases migrate its value, the empty-list and
     * keep cases return it unchanged, and any case that reaches a check on it fails when the value
     * is null.
     */
    TermReference oldModel;

    /**
     * Returns the migrated model, or null when every case fails. The parameter term is reused as
     * the working value throughout, so the original is kept in input.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory builds the tuples passed to geq_0_0 and is$Super, the rebuilt tail list and
        // the message string lists.
        ITermFactory termFactory = context.getFactory();
        // Every case that is entered but does not return writes term back from this copy, so later
        // cases can match the untouched input.
        IStrategoTerm input = term;
        // Only application terms have a constructor. Lists, integers and strings get
        // null, match no case, and end in failure.
        IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Added attribute with a minimum cardinality of zero: identity migration
        if (constructor == editor_2._consTransformation_3) {
            // First case: Transformation(_, Addition(Att(Name(_), DeclType(_), anns)), _) whose
            // annotations hold a MinCard with an integer bound of 0. The outer pattern is the same
            // one the second case checks.
            IStrategoTerm annotations = null;
            IStrategoTerm minCard = null;
            // Subterm 1 of a Transformation holds the change. The later cases read subterm 0 as
            // the location or path.
            IStrategoTerm addition = term.getSubterm(1);
            if (addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
                IStrategoTerm att = addition.getSubterm(0);
                if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
                    IStrategoTerm attName = att.getSubterm(0);
                    if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                        IStrategoTerm attType = att.getSubterm(1);
                        if (attType.getTermType() == IStrategoTerm.APPL
                                && editor_2._consDeclType_1 == ((IStrategoAppl) attType).getConstructor()) {
                            annotations = att.getSubterm(2);
                            // get$Att$Ann searches the attribute's annotation term with
                            // editor_2.const115 as the key. Only a MinCard(bound) result lets this
                            // case go on; a null or any other constructor falls through to the
                            // reset below.
                            term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const115);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm bound = term.getSubterm(0);
                                // The rule fires only for an integer bound of
                                // exactly 0, never for another number or a non-integer bound.
                                if (bound.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) bound).intValue()) {
                                    minCard = term;
                                    // The MinCard term itself, not the transformation, is what
                                    // gets reported, with const194 as the second argument. Only
                                    // the success of report$Start matters here, since its result
                                    // is overwritten next.
                                    term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const194);
                                    if (term != null && oldModel.value != null) {
                                        // The identity migration of the old model is fed through
                                        // report$End, and report$End's result is what this case
                                        // returns. Example: with a MinCard(0) annotation and a
                                        // non-null old model, the result is report$End applied to
                                        // identity_migration of that model.
                                        term = identity_migration_0_0.instance.invoke(context, oldModel.value);
                                        if (term != null) {
                                            term = report$End_0_0.instance.invoke(context, term);
                                            if (term != null) {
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
            // Reached on any mismatch or failed call above. Without this reset, the second case
            // would read subterm 1 of a lookup result instead of the transformation.
            term = input;
        }
        // Added attribute with a positive minimum cardinality: impossible migration
        if (constructor == editor_2._consTransformation_3) {
            // Second case: same Addition/Att/DeclType shape, but it goes on for any MinCard bound
            // that geq_0_0 accepts against editor_2.const2. It ends by returning the old model
            // itself.
            IStrategoTerm annotations = null;
            IStrategoTerm bound = null;
            IStrategoTerm transformation = null;
            IStrategoTerm addition = term.getSubterm(1);
            if (addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
                IStrategoTerm att = addition.getSubterm(0);
                if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
                    IStrategoTerm attName = att.getSubterm(0);
                    if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                        IStrategoTerm attType = att.getSubterm(1);
                        if (attType.getTermType() == IStrategoTerm.APPL
                                && editor_2._consDeclType_1 == ((IStrategoAppl) attType).getConstructor()) {
                            annotations = att.getSubterm(2);
                            // Keeps the whole transformation, because term is overwritten by the
                            // annotation lookup. report$Start needs the original transformation a
                            // few steps later.
                            transformation = term;
                            term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const115);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                bound = term.getSubterm(0);
                                // Builds the pair (bound, const2) for geq_0_0, which yields null,
                                // ending this case, when the bound is smaller than const2. With a
                                // bound of 0, the first case has normally already returned.
                                term = termFactory.makeTuple(new IStrategoTerm[]{bound, editor_2.const2});
                                term = geq_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    // Unlike the first case, the report gets the full
                                    // transformation term, not the MinCard.
                                    term = report$Start_0_1.instance.invoke(context, transformation, editor_2.const194);
                                    if (term != null && oldModel.value != null) {
                                        // impossible_migration_0_1 receives the old model and
                                        // const195, and its output is only tested for success. The
                                        // value returned below is the old model, not this result.
                                        term = impossible_migration_0_1.instance.invoke(context, oldModel.value,
                                                editor_2.const195);
                                        if (term != null) {
                                            // The output of report$End is likewise only tested for
                                            // null. term is then replaced by the transformation
                                            // and then by the old model.
                                            term = report$End_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                term = transformation;
                                                if (oldModel.value != null) {
                                                    // The old model comes back unchanged as the
                                                    // migration result once the impossible-migration
                                                    // call and both reports have succeeded.
                                                    term = oldModel.value;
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
            term = input;
        }
        // Base case of the list recursion: TransformationList([]) yields the old model as it
        // stands. With a null old model this case does not apply and control moves on.
        if (constructor == editor_2._consTransformationList_1) {
            // TransformationList has one subterm, the list of transformations. A subterm that is
            // not a list fails both list cases.
            IStrategoTerm transformations = term.getSubterm(0);
            if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty()
                    && oldModel.value != null) {
                term = oldModel.value;
                return term;
            }
            term = input;
        }
        // Migrate the head of the list, then the rest against the updated models
        if (constructor == editor_2._consTransformationList_1) {
            IStrategoTerm tail = null;
            IStrategoTerm migratedModel = null;
            IStrategoTerm head = null;
            IStrategoTerm transformedModel = null;
            IStrategoTerm transformations = term.getSubterm(0);
            listCase: {
                if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
                    // head and tail come from the list itself. The tail is wrapped again in a
                    // TransformationList further down, so that the recursive call sees the same
                    // shape.
                    head = ((IStrategoList) transformations).head();
                    tail = ((IStrategoList) transformations).tail();
                    term = head;
                    IStrategoTerm beforeMigrate = term;
                    // Recursive entry through migrate_0_2 with the current pair of models as term
                    // arguments. The head is migrated as a single Transformation against them.
                    term = migrate_0_2.instance.invoke(context, term, oldModel.value, newModel.value);
                    // If migrating the head fails, errf_0_1 is tried on the head with const196.
                    // Any term it yields stands in as the migrated model; only a null from it
                    // abandons the list case.
                    if (term == null) {
                        term = beforeMigrate;
                        term = errf_0_1.instance.invoke(context, term, editor_2.const196);
                        if (term == null) {
                            break listCase;
                        }
                    }
                    migratedModel = term;
                    term = head;
                    IStrategoTerm beforeTransform = term;
                    // The head is also applied to the new model with transform_0_1. This gives the
                    // new model for the rest of the list.
                    term = transform_0_1.instance.invoke(context, term, newModel.value);
                    if (term == null) {
                        term = beforeTransform;
                        // Same fallback for a failed transform, using const197. A term from
                        // errf_0_1 becomes the transformed model.
                        term = errf_0_1.instance.invoke(context, term, editor_2.const197);
                        if (term == null) {
                            break listCase;
                        }
                    }
                    transformedModel = term;
                    // Recursion on the tail with the updated pair. Example: [t1, t2] with models
                    // (O, N) gives O1 and N1 from t1, then [t2] with (O1, N1) gives O2 and N2,
                    // then [] returns O2. Recursion depth equals the list length.
                    term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
                    term = migrate_0_2.instance.invoke(context, term, migratedModel, transformedModel);
                    if (term != null) {
                        return term;
                    }
                }
            }
            // Restores the TransformationList input after a failure anywhere in the list step,
            // including a failed recursive call on the tail.
            term = input;
        }
        // Identity transformation on the root path
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm migrated = null;
            IStrategoTerm path = term.getSubterm(0);
            // Matches APath(RootPath()) as the location and Identity() as the change. Any other
            // path or change skips this case.
            if (path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) path).getConstructor()) {
                IStrategoTerm root = path.getSubterm(0);
                if (root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) root).getConstructor()) {
                    IStrategoTerm change = term.getSubterm(1);
                    if (change.getTermType() == IStrategoTerm.APPL
                            && editor_2._consIdentity_0 == ((IStrategoAppl) change).getConstructor()
                            && oldModel.value != null) {
                        // The identity migration of the old model is computed first and is what
                        // gets reported.
                        term = identity_migration_0_0.instance.invoke(context, oldModel.value);
                        if (term != null) {
                            migrated = term;
                            // report$Start is given the migrated model and const198. report$End is
                            // then applied to report$Start's result, and that is what is returned,
                            // unlike the first case, which passes the migration result to
                            // report$End.
                            term = report$Start_0_1.instance.invoke(context, migrated, editor_2.const198);
                            if (term != null) {
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
            }
            // Restores the Transformation input after a mismatch or any failed call above.
            term = input;
        }
        // Type substitution of a primitive-typed attribute
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm attributeName = null;
            IStrategoTerm typeName = null;
            IStrategoTerm newType = null;
            IStrategoTerm entity = null;
            IStrategoTerm result = null;
            IStrategoTerm reported = null;
            // The location is read before the change is checked. The lookups below resolve it in
            // the new model, not the old one.
            location = term.getSubterm(0);
            IStrategoTerm substitution = term.getSubterm(1);
            // Failure anywhere in the chain below breaks out to the reset of term at the end of
            // this case.
            primTypeCase: {
                if (substitution.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
                    // Whatever term the Substitution holds is passed as the new type, without
                    // checking its shape.
                    newType = substitution.getSubterm(0);
                    if (newModel.value != null) {
                        // The node that get$Parent$Location returns for the location must be
                        // Name(typeName). That name is compared with the attribute's primitive
                        // type below.
                        term = get$Parent$Location_0_1.instance.invoke(context, newModel.value, location);
                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                            typeName = term.getSubterm(0);
                            if (newModel.value != null) {
                                // Three levels up from the location there must be an Att whose
                                // name is Name(a) and whose type is PrimType(Name(p)).
                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, newModel.value, location);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm attName = term.getSubterm(0);
                                    if (attName.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                                        attributeName = attName.getSubterm(0);
                                        IStrategoTerm primType = term.getSubterm(1);
                                        if (primType.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                                            IStrategoTerm primTypeName = primType.getSubterm(0);
                                            // Requires p to equal typeName. The reference
                                            // comparison is a shortcut before the structural
                                            // match; a differing name ends the case without a
                                            // report.
                                            if (primTypeName.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor()
                                                    && (primTypeName.getSubterm(0) == typeName
                                                    || typeName.match(primTypeName.getSubterm(0))) && newModel.value != null) {
                                                // The node four levels up is the entity. It is both
                                                // reported and passed to the migration.
                                                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        newModel.value, location);
                                                if (term != null) {
                                                    entity = term;
                                                    reported = term;
                                                    IStrategoTerm beforeMigration = term;
                                                    // reported and beforeMigration keep the entity term
                                                    // because term is overwritten by report$Start's
                                                    // result.
                                                    term = report$Start_0_1.instance.invoke(context, entity,
                                                            editor_2.const173);
                                                    migration: {
                                                        // Success path: the migration result is stored in
                                                        // result before report$End, so the check below can
                                                        // tell success from the failure-report path.
                                                        if (term != null && oldModel.value != null) {
                                                            // Arguments in order: old model, attribute name a,
                                                            // old type name, the new type from the Substitution,
                                                            // the entity and the new model.
                                                            term = attribute_type_change_migration_0_5.instance.invoke(context,
                                                                    oldModel.value, attributeName, typeName, newType, entity,
                                                                    newModel.value);
                                                            if (term != null) {
                                                                result = term;
                                                                term = report$End_0_0.instance.invoke(context, term);
                                                                if (term != null) {
                                                                    // Leaves the migration block with result set,
                                                                    // skipping the failure report.
                                                                    break migration;
                                                                }
                                                            }
                                                        }
                                                        // Failure path, reached when report$Start, the old
                                                        // model, the migration or report$End fails. The term
                                                        // handed on is beforeMigration, the entity saved
                                                        // before report$Start.
                                                        term = beforeMigration;
                                                        TermReference failed = new TermReference();
                                                        if (failed.value == null) {
                                                            failed.value = term;
                                                        } else if (failed.value != term && !failed.value.match(term)) {
                                                            break primTypeCase;
                                                        }
                                                        // The stack frame names from the Stratego runtime
                                                        // primitive are handed to report_failure_1_0. A null
                                                        // from either call leaves this case.
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if (term == null) {
                                                            break primTypeCase;
                                                        }
                                                        // The failed term is passed into the report through
                                                        // the h_363 field of lifted797.
                                                        lifted797 failureReport = new lifted797();
                                                        failureReport.h_363 = failed;
                                                        term = report_failure_1_0.instance.invoke(context, term,
                                                                failureReport);
                                                        if (term == null) {
                                                            break primTypeCase;
                                                        }
                                                    }
                                                    // Even after a failure report succeeds, result is
                                                    // still null, so no value is returned and the case
                                                    // falls through to the reset below.
                                                    term = reported;
                                                    if (result != null) {
                                                        // The value returned is the output of
                                                        // attribute_type_change_migration itself, not the
                                                        // output of report$End.
                                                        term = result;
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
            // Restores the input after this case has failed or only reported a failure.
            term = input;
        }
        // Substitution by a super type: identity migration
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm newType = null;
            IStrategoTerm typeName = null;
            IStrategoTerm superType = null;
            location = term.getSubterm(0);
            IStrategoTerm substitution = term.getSubterm(1);
            // Same lookup chain as the primitive-type case, but the attribute's type must be
            // DeclType(Name(p)), not PrimType.
            if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
                newType = substitution.getSubterm(0);
                if (newModel.value != null) {
                    term = get$Parent$Location_0_1.instance.invoke(context, newModel.value, location);
                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                        typeName = term.getSubterm(0);
                        if (newModel.value != null) {
                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, newModel.value, location);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm attName = term.getSubterm(0);
                                if (attName.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                                    IStrategoTerm declType = term.getSubterm(1);
                                    if (declType.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                                        IStrategoTerm declTypeName = declType.getSubterm(0);
                                        // The declared type's name must equal the name found at
                                        // the location, by reference or by match.
                                        if (declTypeName.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()
                                                && (declTypeName.getSubterm(0) == typeName || typeName.match(declTypeName.getSubterm(0)))
                                                && newModel.value != null) {
                                            // The four-levels-up lookup must succeed, but its
                                            // result is not kept; term is replaced right after.
                                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                    newModel.value, location);
                                            if (term != null) {
                                                // The pair (new type, current type name) is checked
                                                // by is$Super against the new model. Only when it
                                                // succeeds does the case treat the substitution as
                                                // needing no change to the data.
                                                term = termFactory.makeTuple(new IStrategoTerm[]{newType, typeName});
                                                term = is$Super_0_1.instance.invoke(context, term, newModel.value);
                                                if (term != null) {
                                                    superType = term;
                                                    // is$Super's result is what gets reported, with
                                                    // const175.
                                                    term = report$Start_0_1.instance.invoke(context, superType,
                                                            editor_2.const175);
                                                    if (term != null && oldModel.value != null) {
                                                        // The migrated model is the identity migration of
                                                        // the old model, passed through report$End.
                                                        term = identity_migration_0_0.instance.invoke(context,
                                                                oldModel.value);
                                                        if (term != null) {
                                                            term = report$End_0_0.instance.invoke(context, term);
                                                            if (term != null) {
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
            // Restores the input before the conveyor case, which starts by saving term.
            term = input;
        }
        // Substitution of the declared type of a primitive-typed attribute's owner
        IStrategoTerm beforeConveyor = term;
        IStrategoTerm conveyorLocation = null;
        IStrategoTerm declaredTypeName = null;
        IStrategoTerm primitiveTypeName = null;
        // These three values and newModel are kept in TermReference holders rather than locals, so
        // the same holders can be handed to lifted799 for the conveyor step.
        TermReference declaredType = new TermReference();
        TermReference matchedAttributeName = new TermReference();
        IStrategoTerm ownerEntity = null;
        TermReference attributeName = new TermReference();
        IStrategoTerm conveyed = null;
        IStrategoTerm declaredTypeLabel = null;
        IStrategoTerm ownerTypeLabel = null;
        IStrategoTerm labelCopy = null;
        IStrategoTerm conveyorStart = null;
        // This case checks the constructor of term directly, not the constructor computed at the
        // top. Every failed match or call breaks out to the restore after the block.
        conveyorCase: {
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
                conveyorLocation = term.getSubterm(0);
                IStrategoTerm substitution = term.getSubterm(1);
                if (substitution.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
                    // Here the Substitution must carry DeclType(Name(d)); d becomes
                    // declaredTypeName.
                    IStrategoTerm declType = substitution.getSubterm(0);
                    if (declType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                        IStrategoTerm declTypeName = declType.getSubterm(0);
                        if (declTypeName.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
                            declaredTypeName = declTypeName.getSubterm(0);
                            if (newModel.value != null) {
                                term = newModel.value;
                                // In this case the parent of the location itself, one level up,
                                // must be Att(Name(a), PrimType(Name(p)), _). The earlier cases
                                // expected a Name there instead.
                                term = get$Parent$Location_0_1.instance.invoke(context, term, conveyorLocation);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm attName = term.getSubterm(0);
                                    if (attName.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                                        // Binds the attribute name the first time it is seen. A
                                        // differing value already bound would end the case.
                                        if (attributeName.value == null) {
                                            attributeName.value = attName.getSubterm(0);
                                        } else if (attributeName.value != attName.getSubterm(0)
                                                && !attributeName.value.match(attName.getSubterm(0))) {
                                            break conveyorCase;
                                        }
                                        IStrategoTerm primType = term.getSubterm(1);
                                        if (primType.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                                            IStrategoTerm primTypeName = primType.getSubterm(0);
                                            if (primTypeName.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor()) {
                                                primitiveTypeName = primTypeName.getSubterm(0);
                                                term = newModel.value;
                                                // The owner entity is three levels up from the
                                                // location, the level where the earlier cases found
                                                // the Att.
                                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        term, conveyorLocation);
                                                if (term != null) {
                                                    ownerEntity = term;
                                                    term = newModel.value;
                                                    // Looks up the type named d in the new model. Its
                                                    // result is bound into declaredType for both the
                                                    // attribute search and the conveyor step.
                                                    term = get$Type_0_1.instance.invoke(context, term, declaredTypeName);
                                                    if (term != null) {
                                                        if (declaredType.value == null) {
                                                            declaredType.value = term;
                                                        } else if (declaredType.value != term && !declaredType.value.match(term)) {
                                                            break conveyorCase;
                                                        }
                                                        term = newModel.value;
                                                        if (declaredType.value != null) {
                                                            // get$Att$Of$Type takes the declared type, the
                                                            // primitive type name p and the new model.
                                                            // getfirst_1_0 then keeps the first element of the
                                                            // result that lifted798 accepts, which must be an
                                                            // Att(Name(m), ...).
                                                            term = get$Att$Of$Type_0_2.instance.invoke(context,
                                                                    declaredType.value, primitiveTypeName, newModel.value);
                                                            if (term != null) {
                                                                term = getfirst_1_0.instance.invoke(context, term,
                                                                        lifted798.instance);
                                                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consAtt_3
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    IStrategoTerm foundName = term.getSubterm(0);
                                                                    if (foundName.getTermType() == IStrategoTerm.APPL
                                                                            && editor_2._consName_1
                                                                            == ((IStrategoAppl) foundName).getConstructor()) {
                                                                        if (matchedAttributeName.value == null) {
                                                                            // m is kept in matchedAttributeName, one of the
                                                                            // references shared with lifted799.
                                                                            matchedAttributeName.value = foundName.getSubterm(0);
                                                                        } else if (matchedAttributeName.value != foundName.getSubterm(0)
                                                                                && !matchedAttributeName.value.match(foundName.getSubterm(0))) {
                                                                            break conveyorCase;
                                                                        }
                                                                        if (declaredType.value != null) {
                                                                            // Labels for the declared type and the owner entity
                                                                            // come from type$Name_0_0. A failure of either ends
                                                                            // the case.
                                                                            term = type$Name_0_0.instance.invoke(context,
                                                                                    declaredType.value);
                                                                            if (term != null) {
                                                                                declaredTypeLabel = term;
                                                                                labelCopy = term;
                                                                                term = type$Name_0_0.instance.invoke(context,
                                                                                        ownerEntity);
                                                                                if (term != null) {
                                                                                    ownerTypeLabel = term;
                                                                                    term = labelCopy;
                                                                                    if (attributeName.value != null) {
                                                                                        // Builds the list [const177, owner label, const156,
                                                                                        // attribute name] followed by the elements of
                                                                                        // constCons17. concat_strings_0_0 joins it into one
                                                                                        // message, and the join fails unless every element
                                                                                        // is a string.
                                                                                        term = termFactory.makeListCons(editor_2.const177,
                                                                                                termFactory.makeListCons(ownerTypeLabel,
                                                                                                termFactory.makeListCons(editor_2.const156,
                                                                                                termFactory.makeListCons(attributeName.value,
                                                                                                editor_2.constCons17))));
                                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term != null) {
                                                                                            // report$Start gets the declared type's label and
                                                                                            // the joined message. Its result is kept so it can
                                                                                            // be restored after the conveyor runs.
                                                                                            term = report$Start_0_1.instance.invoke(context,
                                                                                                    declaredTypeLabel, term);
                                                                                            if (term != null) {
                                                                                                conveyorStart = term;
                                                                                                IStrategoTerm beforeConvey = term;
                                                                                                conveyor: {
                                                                                                    if (oldModel.value != null) {
                                                                                                        term = oldModel.value;
                                                                                                        // conveyStep receives the holders for declaredType,
                                                                                                        // matchedAttributeName, attributeName and newModel,
                                                                                                        // so it reads the values bound above.
                                                                                                        lifted799 conveyStep = new lifted799();
                                                                                                        conveyStep.g_361 = declaredType;
                                                                                                        conveyStep.h_361 = matchedAttributeName;
                                                                                                        conveyStep.j_361 = attributeName;
                                                                                                        conveyStep.f_685 = newModel;
                                                                                                        // object$Conveyor_4_4 runs on the old model with
                                                                                                        // four strategy arguments (conveyStep, _Id,
                                                                                                        // flush$Update$Cache, _Id) and four term arguments:
                                                                                                        // old model, owner entity, new model and attribute
                                                                                                        // name a.
                                                                                                        term = object$Conveyor_4_4.instance.invoke(context,
                                                                                                                term, conveyStep, _Id.instance,
                                                                                                                flush$Update$Cache_0_0.instance,
                                                                                                                _Id.instance, oldModel.value, ownerEntity,
                                                                                                                newModel.value, attributeName.value);
                                                                                                        if (term != null) {
                                                                                                            // conveyed is set only here. It marks success for
                                                                                                            // the check after the block.
                                                                                                            conveyed = term;
                                                                                                            break conveyor;
                                                                                                        }
                                                                                                    }
                                                                                                    // Failure path: with a null old model or a failed
                                                                                                    // conveyor, the report$Start result is paired with
                                                                                                    // the stack frame names for report_failure_1_0, and
                                                                                                    // conveyed stays null.
                                                                                                    term = beforeConvey;
                                                                                                    TermReference failed = new TermReference();
                                                                                                    if (failed.value == null) {
                                                                                                        failed.value = term;
                                                                                                    } else if (failed.value != term
                                                                                                            && !failed.value.match(term)) {
                                                                                                        break conveyorCase;
                                                                                                    }
                                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                    if (term == null) {
                                                                                                        break conveyorCase;
                                                                                                    }
                                                                                                    // The failed term reaches the report through the
                                                                                                    // w_361 field of lifted805.
                                                                                                    lifted805 failureReport = new lifted805();
                                                                                                    failureReport.w_361 = failed;
                                                                                                    term = report_failure_1_0.instance.invoke(context,
                                                                                                            term, failureReport);
                                                                                                    if (term == null) {
                                                                                                        break conveyorCase;
                                                                                                    }
                                                                                                }
                                                                                                term = conveyorStart;
                                                                                                // Only a successful conveyor gives a result. That
                                                                                                // result goes through report$End, and report$End's
                                                                                                // output is returned, unlike the primitive-type
                                                                                                // case, which returns the migration output itself.
                                                                                                if (conveyed != null) {
                                                                                                    term = report$End_0_0.instance.invoke(context,
                                                                                                            conveyed);
                                                                                                    if (term != null) {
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
                        }
                    }
                }
            }
        }
        // Back to the saved input, which matches input at this point. This lets the fallback cases
        // that follow run on the original term.
        term = beforeConveyor;
        IStrategoTerm fallbackInput = term;
        // Recomputed from the restored term, so it equals constructor. The cases below therefore
        // apply to the same inputs as the earlier ones.
        IStrategoConstructor fallbackConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Declared type substitution without a matching conveyor: keep the old model
        if (fallbackConstructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm typeName = null;
            IStrategoTerm primTypeName = null;
            IStrategoTerm newType = null;
            IStrategoTerm owner = null;
            IStrategoTerm attName = null;
            IStrategoTerm migrated = null;
            IStrategoTerm model = null;
            IStrategoTerm modelCopy = null;
            IStrategoTerm newTypeLabel = null;
            IStrategoTerm started = null;
            // Same Substitution(DeclType(Name(d))) pattern as the conveyor case, with the
            // attribute found at the parent of the location.
            location = term.getSubterm(0);
            IStrategoTerm substitution = term.getSubterm(1);
            keepCase: {
                if (substitution.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
                    IStrategoTerm declType = substitution.getSubterm(0);
                    if (declType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                        IStrategoTerm declTypeName = declType.getSubterm(0);
                        if (declTypeName.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
                            typeName = declTypeName.getSubterm(0);
                            if (newModel.value != null) {
                                term = newModel.value;
                                // The new model is copied into model and modelCopy because term is
                                // overwritten by each lookup result.
                                model = newModel.value;
                                term = get$Parent$Location_0_1.instance.invoke(context, term, location);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm nameTerm = term.getSubterm(0);
                                    if (nameTerm.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                                        attName = nameTerm.getSubterm(0);
                                        IStrategoTerm primType = term.getSubterm(1);
                                        if (primType.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                                            IStrategoTerm primName = primType.getSubterm(0);
                                            if (primName.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) primName).getConstructor()) {
                                                primTypeName = primName.getSubterm(0);
                                                term = model;
                                                modelCopy = model;
                                                // The owner is taken three levels up from the
                                                // location, as in the conveyor case.
                                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        term, location);
                                                if (term != null) {
                                                    owner = term;
                                                    term = modelCopy;
                                                    // The type named d is looked up in the new model,
                                                    // and get$Att$Of$Type then runs on it with p.
                                                    term = get$Type_0_1.instance.invoke(context, term, typeName);
                                                    if (term != null) {
                                                        newType = term;
                                                        term = get$Att$Of$Type_0_2.instance.invoke(context, term, primTypeName,
                                                                newModel.value);
                                                        if (term != null) {
                                                            // getfirst_1_0 with lifted806 must return an
                                                            // Att(Name(_), ...). Only the shape is checked, and
                                                            // the name is not kept.
                                                            term = getfirst_1_0.instance.invoke(context, term,
                                                                    lifted806.instance);
                                                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                    && editor_2._consAtt_3
                                                                    == ((IStrategoAppl) term).getConstructor()) {
                                                                IStrategoTerm foundName = term.getSubterm(0);
                                                                if (foundName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                                                                        == ((IStrategoAppl) foundName).getConstructor()) {
                                                                    term = type$Name_0_0.instance.invoke(context, newType);
                                                                    if (term != null) {
                                                                        newTypeLabel = term;
                                                                        term = type$Name_0_0.instance.invoke(context,
                                                                                owner);
                                                                        if (term != null) {
                                                                            // The message list starts with const178 where the
                                                                            // conveyor case used const177. The rest is the owner
                                                                            // label, const156 and the attribute name, followed
                                                                            // by the elements of constCons17.
                                                                            term = termFactory.makeListCons(editor_2.const178,
                                                                                    termFactory.makeListCons(term,
                                                                                    termFactory.makeListCons(editor_2.const156,
                                                                                    termFactory.makeListCons(attName,
                                                                                    editor_2.constCons17))));
                                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term != null) {
                                                                                // report$Start gets the new type's label and the
                                                                                // joined message.
                                                                                term = report$Start_0_1.instance.invoke(context,
                                                                                        newTypeLabel, term);
                                                                                if (term != null) {
                                                                                    started = term;
                                                                                    IStrategoTerm beforeKeep = term;
                                                                                    // With no old model, the failure report runs, and
                                                                                    // migrated stays null, so nothing is returned.
                                                                                    if (oldModel.value == null) {
                                                                                        term = beforeKeep;
                                                                                        TermReference failed = new TermReference();
                                                                                        if (failed.value == null) {
                                                                                            failed.value = term;
                                                                                        } else if (failed.value != term
                                                                                                && !failed.value.match(term)) {
                                                                                            break keepCase;
                                                                                        }
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        if (term == null) {
                                                                                            break keepCase;
                                                                                        }
                                                                                        lifted807 failureReport = new lifted807();
                                                                                        failureReport.l_360 = failed;
                                                                                        term = report_failure_1_0.instance.invoke(context,
                                                                                                term, failureReport);
                                                                                        if (term == null) {
                                                                                            break keepCase;
                                                                                        }
                                                                                    } else {
                                                                                        // Otherwise the old model is taken unchanged as the
                                                                                        // migration result.
                                                                                        term = oldModel.value;
                                                                                        migrated = oldModel.value;
                                                                                    }
                                                                                    term = started;
                                                                                    // migrated is non-null only on the branch that took
                                                                                    // the old model. That model passes through
                                                                                    // report$End, and its output is returned.
                                                                                    if (migrated != null) {
                                                                                        term = report$End_0_0.instance.invoke(context,
                                                                                                migrated);
                                                                                        if (term != null) {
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
            }
            // Restores the input after a failure in the keep case.
            term = fallbackInput;
        }
        // The same empty-list base case as above, run again through the second dispatch. It
        // returns the old model when the list is empty and that model is set.
        if (fallbackConstructor == editor_2._consTransformationList_1) {
            IStrategoTerm transformations = term.getSubterm(0);
            if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty()
                    && oldModel.value != null) {
                term = oldModel.value;
                return term;
            }
            term = fallbackInput;
        }
        // The same head-then-tail recursion as the first list case, with the same errf_0_1
        // fallbacks for a failed migrate or transform.
        if (fallbackConstructor == editor_2._consTransformationList_1) {
            IStrategoTerm tail = null;
            IStrategoTerm migratedModel = null;
            IStrategoTerm head = null;
            IStrategoTerm transformedModel = null;
            IStrategoTerm transformations = term.getSubterm(0);
            listCase: {
                if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
                    head = ((IStrategoList) transformations).head();
                    tail = ((IStrategoList) transformations).tail();
                    term = head;
                    IStrategoTerm beforeMigrate = term;
                    // The head is migrated against the current models through migrate_0_2.
                    term = migrate_0_2.instance.invoke(context, term, oldModel.value, newModel.value);
                    if (term == null) {
                        term = beforeMigrate;
                        term = errf_0_1.instance.invoke(context, term, editor_2.const196);
                        if (term == null) {
                            break listCase;
                        }
                    }
                    migratedModel = term;
                    term = head;
                    IStrategoTerm beforeTransform = term;
                    // The head is applied to the new model to get the model for the tail.
                    term = transform_0_1.instance.invoke(context, term, newModel.value);
                    if (term == null) {
                        term = beforeTransform;
                        term = errf_0_1.instance.invoke(context, term, editor_2.const197);
                        if (term == null) {
                            break listCase;
                        }
                    }
                    transformedModel = term;
                    // The tail is rewrapped and migrated with the updated pair of models.
                    term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
                    term = migrate_0_2.instance.invoke(context, term, migratedModel, transformedModel);
                    if (term != null) {
                        return term;
                    }
                }
            }
            term = fallbackInput;
        }
        // The same root-path Identity case as before, as the last case tried.
        if (fallbackConstructor == editor_2._consTransformation_3) {
            IStrategoTerm migrated = null;
            IStrategoTerm path = term.getSubterm(0);
            if (path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) path).getConstructor()) {
                IStrategoTerm root = path.getSubterm(0);
                if (root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) root).getConstructor()) {
                    IStrategoTerm change = term.getSubterm(1);
                    if (change.getTermType() == IStrategoTerm.APPL
                            && editor_2._consIdentity_0 == ((IStrategoAppl) change).getConstructor()
                            && oldModel.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, oldModel.value);
                        if (term != null) {
                            migrated = term;
                            term = report$Start_0_1.instance.invoke(context, migrated, editor_2.const198);
                            if (term != null) {
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
            }
        }
        // null is how the strategy reports failure to its caller. It is reached when neither the
        // first nor the second dispatch has returned a model.
        return null;
    }
}
