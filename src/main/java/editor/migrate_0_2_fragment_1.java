/*
 * Tries a fixed sequence of rewrite rules on a Transformation term. Each rule matches one kind of
 * change at a location: a substituted primitive or declared attribute type, a removal, a rename, a
 * move, or an added primitive attribute carrying MinCard. Each rule checks the shape of the
 * location's ancestors, looked up in the tree held by f_685, and on a match runs a migration over
 * the term held by e_685 between report$Start and report$End. The first rule that produces a
 * result returns it. A rule that is abandoned restores the input term, and if no rule returns, the
 * unchanged input goes to migrate_0_2_fragment_0 together with both TermReference fields. Failure
 * is signalled by null throughout, and a failed migration inside a rule goes through a stack-trace
 * failure report instead of an exception.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * The two TermReference fields must be set before invoke, because their value fields are read
 * without a null check on the reference itself; an empty value only makes the rules that need it
 * fail.
 */
final class migrate_0_2_fragment_1 extends Strategy
{ 
	/**
	 * Every location in every rule is resolved against this value, and it is passed as the last
	 * term to each migration, so when it is empty all location-based rules are skipped.
	 */
	TermReference f_685;
	/**
	 * Each migration rewrites this value; when it is empty, rules reach their failure report or,
	 * in the move and super-type rules, simply fall through.
	 */
	TermReference e_685;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		// Used only to build the tuples passed to is$Super and last$Index$Difference and the
		// string lists for report messages.
		final ITermFactory termFactory = context.getFactory();
		// Kept so that later rules start again from the original Transformation after lookups have
		// replaced term.
		final IStrategoTerm input_term = term;

		// Computed once from the original input. A non-APPL term yields null, so no Transformation
		// rule can match it and such input passes straight to the next fragment.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		// Substitution of a primitive attribute type
		if (cons == editor_2._consTransformation_3) {
			IStrategoTerm location = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm typeName = null;
			IStrategoTerm substitution = null;
			IStrategoTerm ownerType = null;
			IStrategoTerm result = null;
			IStrategoTerm reportSubject = null;
			// Subterm 0 of the Transformation is the location and subterm 1 is the change; the
			// third subterm is not read by this rule.
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Any break out of this label abandons the rule, and control continues at the restore
			// of input_term.
			primTypeChange: {
				if (change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
					// The replacement term is passed unchanged to the migration as the new type.
					substitution = change.getSubterm(0);
					if (f_685.value != null) {
						// Depths used by this rule: the parent of the location must be
						// Name(typeName), the grand-grand-parent an Att, and the fifth ancestor
						// (grand-grand-grand-grand-parent) is taken as the owning type.
						term = get$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
						// The parent must be Name(typeName); typeName is compared later with the
						// primitive type name inside the Att.
						if (term != null && term.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
							typeName = term.getSubterm(0);
							if (f_685.value != null) {
								term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
									IStrategoTerm attName = term.getSubterm(0);
									if (attName.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()) {
										// attributeName is the bare name under Name, not the Name
										// term itself.
										attributeName = attName.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if (attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor()) {
											IStrategoTerm primName = attType.getSubterm(0);
											// The PrimType name must equal typeName, either as the
											// same object or by match. For example, a parent
											// Name("int") only fits an Att typed
											// PrimType(Name("int")), so the location must sit
											// inside that attribute's type.
											if (primName.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
													&& (primName.getSubterm(0) == typeName
													|| typeName.match(primName.getSubterm(0))) && f_685.value != null) {
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
														f_685.value, location);
												if (term != null) {
													// The fifth ancestor serves both as the owner passed
													// to the migration and as the report subject.
													ownerType = term;
													reportSubject = term;
													IStrategoTerm beforeReport = term;
													IStrategoTerm startSubject = null;
													startSubject = term;
													// report$Start gets the owner as subject and
													// const173 as message. A null here skips the
													// migration and sends control to the failure path.
													term = report$Start_0_1.instance.invoke(context, startSubject,
															editor_2.const173);
													migration: {
														if (term != null && e_685.value != null) {
															// Arguments in order: current term e_685.value, then
															// attributeName, typeName, the replacement, the
															// owner and the f_685 tree.
															term = attribute_type_change_migration_0_5.instance.invoke(context,
																	e_685.value, attributeName, typeName, substitution, ownerType,
																	f_685.value);
															if (term != null) {
																result = term;
																// The output of report$End only decides success; the
																// rule returns the migration result kept in result.
																term = report$End_0_0.instance.invoke(context, term);
																if (term != null) {
																	break migration;
																}
															}
														}
														// Reached when report$Start, the migration or
														// report$End yields null, or when e_685 is empty.
														// The term from before report$Start is bound into a
														// fresh TermReference.
														term = beforeReport;
														TermReference failed = new TermReference();
														if (failed.value == null) {
															failed.value = term;
														} else if (failed.value != term && !failed.value.match(term)) {
															break primTypeChange;
														}
														// The primitive's output becomes the input of
														// report_failure_1_0, and a null from either ends
														// the rule.
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null) {
															break primTypeChange;
														}
														// The message strategy receives the bound term
														// through its y_370 field.
														lifted783 failureMessage = new lifted783();
														failureMessage.y_370 = failed;
														term = report_failure_1_0.instance.invoke(context, term,
																failureMessage);
														if (term == null) {
															break primTypeChange;
														}
													}
													// If report_failure_1_0 returned a term, result is
													// still null here, so the rule does not return and
													// falls through to the restore.
													term = reportSubject;
													if (result != null) {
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
			// Restores the original Transformation, because the ancestor lookups overwrote term.
			term = input_term;
		}

		// Substitution of a declared attribute type by a super type
		if (cons == editor_2._consTransformation_3) {
			IStrategoTerm location = null;
			IStrategoTerm substitution = null;
			IStrategoTerm typeName = null;
			IStrategoTerm superSubject = null;
			// Location and ancestor shapes match the primitive rule, except that the Att must be
			// typed DeclType(Name(typeName)) instead of PrimType.
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
				substitution = change.getSubterm(0);
				if (f_685.value != null) {
					term = get$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
					if (term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
						// typeName is the name the location's parent holds and must also be the
						// DeclType name of the Att three levels up.
						typeName = term.getSubterm(0);
						if (f_685.value != null) {
							term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
							if (term != null && term.getTermType() == IStrategoTerm.APPL
									&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
								IStrategoTerm attName = term.getSubterm(0);
								if (attName.getTermType() == IStrategoTerm.APPL
										&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()) {
									IStrategoTerm attType = term.getSubterm(1);
									if (attType.getTermType() == IStrategoTerm.APPL
											&& editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor()) {
										IStrategoTerm declName = attType.getSubterm(0);
										if (declName.getTermType() == IStrategoTerm.APPL
												&& editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()
												&& (declName.getSubterm(0) == typeName || typeName.match(declName.getSubterm(0)))
												&& f_685.value != null) {
											// The fifth ancestor only has to exist. Its value is
											// replaced by the tuple on the next line.
											term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
													f_685.value, location);
											if (term != null) {
												// is$Super receives the tuple (replacement,
												// typeName) with f_685.value as argument. It must
												// succeed for the rule to continue, and its output,
												// not the owner, becomes the report subject.
												term = termFactory.makeTuple(new IStrategoTerm[]{substitution, typeName});
												term = is$Super_0_1.instance.invoke(context, term, f_685.value);
												if (term != null) {
													superSubject = term;
													term = report$Start_0_1.instance.invoke(context, superSubject,
															editor_2.const175);
													// Only identity_migration_0_0 runs on e_685.value.
													// Any null here falls through without a failure
													// report, and on success the rule returns
													// report$End's output.
													if (term != null && e_685.value != null) {
														term = identity_migration_0_0.instance.invoke(context,
																e_685.value);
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
			// Restores the input for the next rule.
			term = input_term;
		}

		// Substitution of the declared type of an attribute whose parent is a primitive attribute
		IStrategoTerm beforeRefTypeChange = term;
		IStrategoTerm refLocation = null;
		IStrategoTerm refNewTypeName = null;
		IStrategoTerm refPrimTypeName = null;
		// refNewType, refInverseName and refAttributeName are TermReferences because the same
		// objects are handed to the conveyor step, which can therefore read the values bound
		// below.
		TermReference refNewType = new TermReference();
		TermReference refInverseName = new TermReference();
		IStrategoTerm refOwnerType = null;
		TermReference refAttributeName = new TermReference();
		IStrategoTerm refResult = null;
		IStrategoTerm refProgram = null;
		IStrategoTerm refProgram2 = null;
		IStrategoTerm refProgram3 = null;
		IStrategoTerm refNewTypeLabel = null;
		IStrategoTerm refOwnerTypeLabel = null;
		IStrategoTerm refReportSubject = null;
		IStrategoTerm refReport = null;
		// Any break abandons the rule and resumes at the restore of beforeRefTypeChange.
		refTypeChange: {
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
				refLocation = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if (change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
					// The replacement must be DeclType(Name(refNewTypeName)). Here the location's
					// direct parent is the Att, unlike the first two rules where the parent is a
					// Name.
					IStrategoTerm declType = change.getSubterm(0);
					if (declType.getTermType() == IStrategoTerm.APPL
							&& editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor()) {
						IStrategoTerm declName = declType.getSubterm(0);
						if (declName.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()) {
							refNewTypeName = declName.getSubterm(0);
							if (f_685.value != null) {
								term = f_685.value;
								refProgram = f_685.value;
								// The parent must be Att(Name(a), PrimType(Name(p)), _); a is
								// bound as the attribute name and p as refPrimTypeName.
								term = get$Parent$Location_0_1.instance.invoke(context, term, refLocation);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
									IStrategoTerm attName = term.getSubterm(0);
									if (attName.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()) {
										// Binding follows the rule used throughout: an empty
										// reference is filled, and a filled one must be the same
										// object or match the new value, otherwise the rule is
										// abandoned.
										if (refAttributeName.value == null) {
											refAttributeName.value = attName.getSubterm(0);
										} else if (refAttributeName.value != attName.getSubterm(0)
												&& !refAttributeName.value.match(attName.getSubterm(0))) {
											break refTypeChange;
										}
										IStrategoTerm attType = term.getSubterm(1);
										if (attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor()) {
											IStrategoTerm primName = attType.getSubterm(0);
											if (primName.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()) {
												refPrimTypeName = primName.getSubterm(0);
												term = refProgram;
												refProgram2 = refProgram;
												// The grand-grand-parent becomes the owner type; its
												// shape is not checked.
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
														term, refLocation);
												if (term != null) {
													refOwnerType = term;
													term = refProgram2;
													refProgram3 = refProgram2;
													// get$Type looks up refNewTypeName against the f_685
													// program, and its result is bound into refNewType
													// under the same fill-or-match rule.
													term = get$Type_0_1.instance.invoke(context, term, refNewTypeName);
													if (term != null) {
														if (refNewType.value == null) {
															refNewType.value = term;
														} else if (refNewType.value != term && !refNewType.value.match(term)) {
															break refTypeChange;
														}
														term = refProgram3;
														if (refNewType.value != null) {
															// get$Att$Of$Type is called on refNewType with
															// refPrimTypeName and the f_685 tree. getfirst_1_0
															// then takes the first element of that result for
															// which lifted784 succeeds, and that element must be
															// Att(Name(n), ...), with n bound as refInverseName.
															term = get$Att$Of$Type_0_2.instance.invoke(context,
																	refNewType.value, refPrimTypeName, f_685.value);
															if (term != null) {
																term = getfirst_1_0.instance.invoke(context, term,
																		lifted784.instance);
																if (term != null && term.getTermType() == IStrategoTerm.APPL
																		&& editor_2._consAtt_3
																		== ((IStrategoAppl)term).getConstructor()) {
																	IStrategoTerm inverseName = term.getSubterm(0);
																	if (inverseName.getTermType() == IStrategoTerm.APPL
																			&& editor_2._consName_1
																			== ((IStrategoAppl)inverseName).getConstructor()) {
																		if (refInverseName.value == null) {
																			refInverseName.value = inverseName.getSubterm(0);
																		} else if (refInverseName.value != inverseName.getSubterm(0)
																				&& !refInverseName.value.match(inverseName.getSubterm(0))) {
																			break refTypeChange;
																		}
																		if (refNewType.value != null) {
																			// type$Name of the new type becomes the report
																			// subject, and type$Name of the owner goes into the
																			// message; a null from either abandons the rule.
																			term = type$Name_0_0.instance.invoke(context,
																					refNewType.value);
																			if (term != null) {
																				refNewTypeLabel = term;
																				refReportSubject = term;
																				term = type$Name_0_0.instance.invoke(context,
																						refOwnerType);
																				if (term != null) {
																					refOwnerTypeLabel = term;
																					term = refReportSubject;
																					if (refAttributeName.value != null) {
																						// Builds the list [const177, ownerLabel, const156,
																						// attributeName | constCons17] and joins it with
																						// concat_strings_0_0. With owner label "A" and
																						// attribute "b", the message reads const177, "A",
																						// const156, "b", then the strings of constCons17.
																						term = termFactory.makeListCons(editor_2.const177,
																								termFactory.makeListCons(refOwnerTypeLabel,
																								termFactory.makeListCons(editor_2.const156,
																								termFactory.makeListCons(refAttributeName.value,
																								editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context,
																								term);
																						if (term != null) {
																							// report$Start takes the new type's label as subject
																							// and the joined string as message; its output is
																							// kept to restore term after the conveyor block.
																							term = report$Start_0_1.instance.invoke(context,
																									refNewTypeLabel, term);
																							if (term != null) {
																								refReport = term;
																								IStrategoTerm afterReportStart = term;
																								conveyor: {
																									if (e_685.value != null) {
																										term = e_685.value;
																										// The step object gets the three bound references
																										// and f_685 itself as fields.
																										lifted785 conveyorStep = new lifted785();
																										conveyorStep.x_368 = refNewType;
																										conveyorStep.y_368 = refInverseName;
																										conveyorStep.a_369 = refAttributeName;
																										conveyorStep.f_685 = f_685;
																										// object$Conveyor_4_4 receives four strategies (the
																										// step, _Id, flush$Update$Cache_0_0, _Id) and four
																										// terms (e_685.value, refOwnerType, the f_685 tree,
																										// refAttributeName.value), with e_685.value also as
																										// current term.
																										term = object$Conveyor_4_4.instance.invoke(context,
																												term, conveyorStep, _Id.instance,
																												flush$Update$Cache_0_0.instance,
																												_Id.instance, e_685.value, refOwnerType,
																												f_685.value, refAttributeName.value);
																										if (term != null) {
																											// Only a non-null conveyor result is kept; it is
																											// what report$End is applied to.
																											refResult = term;
																											break conveyor;
																										}
																									}
																									// Reached when e_685 is empty or the conveyor fails.
																									// If report_failure_1_0 returns a term, refResult
																									// stays null and the rule falls through without
																									// returning.
																									term = afterReportStart;
																									TermReference failed = new TermReference();
																									if (failed.value == null) {
																										failed.value = term;
																									} else if (failed.value != term
																											&& !failed.value.match(term)) {
																										break refTypeChange;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																											term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if (term == null) {
																										break refTypeChange;
																									}
																									lifted791 failureMessage = new lifted791();
																									failureMessage.n_369 = failed;
																									term = report_failure_1_0.instance.invoke(context,
																											term, failureMessage);
																									if (term == null) {
																										break refTypeChange;
																									}
																								}
																								// This rule returns report$End's output for
																								// refResult, not refResult itself.
																								term = refReport;
																								if (refResult != null) {
																									term = report$End_0_0.instance.invoke(context,
																											refResult);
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
		// Undo any change to term made by the rule above.
		term = beforeRefTypeChange;

		// current keeps the input for the remaining rules, each of which restores it when
		// abandoned. currentCons equals cons, because term is the original input again here.
		IStrategoTerm current = term;
		IStrategoConstructor currentCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		// Substitution of a declared type where the referenced attribute has no migration model
		if (currentCons == editor_2._consTransformation_3) {
			IStrategoTerm location = null;
			IStrategoTerm newTypeName = null;
			IStrategoTerm primTypeName = null;
			IStrategoTerm newType = null;
			IStrategoTerm ownerType = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm migrated = null;
			IStrategoTerm savedProgram = null;
			IStrategoTerm savedProgram2 = null;
			IStrategoTerm newTypeLabel = null;
			IStrategoTerm report = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			declTypeChange: {
				if (change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
					IStrategoTerm declType = change.getSubterm(0);
					if (declType.getTermType() == IStrategoTerm.APPL
							&& editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor()) {
						IStrategoTerm declName = declType.getSubterm(0);
						if (declName.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()) {
							newTypeName = declName.getSubterm(0);
							if (f_685.value != null) {
								term = f_685.value;
								savedProgram = f_685.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, location);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
									IStrategoTerm attName = term.getSubterm(0);
									if (attName.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()) {
										attributeName = attName.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if (attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor()) {
											IStrategoTerm primName = attType.getSubterm(0);
											if (primName.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()) {
												primTypeName = primName.getSubterm(0);
												term = savedProgram;
												savedProgram2 = savedProgram;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
														term, location);
												if (term != null) {
													ownerType = term;
													term = savedProgram2;
													term = get$Type_0_1.instance.invoke(context, term, newTypeName);
													if (term != null) {
														// newType is held in a local, since no step object
														// needs it by reference here.
														newType = term;
														term = get$Att$Of$Type_0_2.instance.invoke(context, term, primTypeName,
																f_685.value);
														if (term != null) {
															term = getfirst_1_0.instance.invoke(context, term,
																	lifted792.instance);
															if (term != null && term.getTermType() == IStrategoTerm.APPL
																	&& editor_2._consAtt_3
																	== ((IStrategoAppl)term).getConstructor()) {
																IStrategoTerm inverseName = term.getSubterm(0);
																if (inverseName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
																		== ((IStrategoAppl)inverseName).getConstructor()) {
																	term = type$Name_0_0.instance.invoke(context, newType);
																	if (term != null) {
																		newTypeLabel = term;
																		term = type$Name_0_0.instance.invoke(context,
																				ownerType);
																		if (term != null) {
																			// The message differs from the previous rule only in
																			// starting with const178 instead of const177.
																			term = termFactory.makeListCons(editor_2.const178,
																					termFactory.makeListCons(term,
																					termFactory.makeListCons(editor_2.const156,
																					termFactory.makeListCons(attributeName,
																					editor_2.constCons17))));
																			term = concat_strings_0_0.instance.invoke(context,
																					term);
																			if (term != null) {
																				term = report$Start_0_1.instance.invoke(context,
																						newTypeLabel, term);
																				if (term != null) {
																					report = term;
																					IStrategoTerm afterReportStart = term;
																					// There is no conveyor here. An empty e_685 leads to
																					// the failure report; otherwise e_685.value is taken
																					// unchanged as the migrated term.
																					if (e_685.value == null) {
																						term = afterReportStart;
																						TermReference failed = new TermReference();
																						if (failed.value == null) {
																							failed.value = term;
																						} else if (failed.value != term
																								&& !failed.value.match(term)) {
																							break declTypeChange;
																						}
																						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																								term, Term.NO_STRATEGIES, Term.NO_TERMS);
																						if (term == null) {
																							break declTypeChange;
																						}
																						lifted793 failureMessage = new lifted793();
																						failureMessage.c_368 = failed;
																						term = report_failure_1_0.instance.invoke(context,
																								term, failureMessage);
																						if (term == null) {
																							break declTypeChange;
																						}
																					} else {
																						term = e_685.value;
																						migrated = e_685.value;
																					}
																					// Returns report$End's output for migrated. If the
																					// failure report succeeded instead, migrated is
																					// still null and the rule falls through.
																					term = report;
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
			// Restore the input for the next rule.
			term = current;
		}

		// Removal of an attribute
		if (currentCons == editor_2._consTransformation_3) {
			IStrategoTerm location = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm ownerType = null;
			IStrategoTerm result = null;
			IStrategoTerm reportSubject = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			removal: {
				// A Removal points at the Att itself, so get$Location, not a parent lookup, must
				// yield Att(Name(attributeName), ...). The grand-parent of the location is the
				// owner.
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor()
						&& f_685.value != null) {
					term = get$Location_0_1.instance.invoke(context, f_685.value, location);
					if (term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
						IStrategoTerm attName = term.getSubterm(0);
						if (attName.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()) {
							attributeName = attName.getSubterm(0);
							if (f_685.value != null) {
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
								if (term != null) {
									ownerType = term;
									reportSubject = term;
									IStrategoTerm beforeReport = term;
									IStrategoTerm startSubject = null;
									startSubject = term;
									// The owner is the report subject, with const190 as message.
									term = report$Start_0_1.instance.invoke(context, startSubject, editor_2.const190);
									migration: {
										if (term != null && e_685.value != null) {
											// Arguments in order: e_685.value, attributeName, the
											// owner and the f_685 tree.
											term = remove_attribute_migration_0_3.instance.invoke(context, e_685.value,
													attributeName, ownerType, f_685.value);
											if (term != null) {
												result = term;
												term = report$End_0_0.instance.invoke(context, term);
												if (term != null) {
													break migration;
												}
											}
										}
										term = beforeReport;
										TermReference failed = new TermReference();
										if (failed.value == null) {
											failed.value = term;
										} else if (failed.value != term && !failed.value.match(term)) {
											break removal;
										}
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
												Term.NO_STRATEGIES, Term.NO_TERMS);
										if (term == null) {
											break removal;
										}
										lifted794 failureMessage = new lifted794();
										failureMessage.c_367 = failed;
										term = report_failure_1_0.instance.invoke(context, term, failureMessage);
										if (term == null) {
											break removal;
										}
									}
									// The rule returns the migration result, not report$End's
									// output. A failure report that succeeds leaves result null,
									// so the rule falls through.
									term = reportSubject;
									if (result != null) {
										term = result;
										return term;
									}
								}
							}
						}
					}
				}
			}
			// Restore the input for the next rule.
			term = current;
		}

		// Renaming of an attribute
		if (currentCons == editor_2._consTransformation_3) {
			IStrategoTerm location = null;
			IStrategoTerm oldName = null;
			IStrategoTerm newName = null;
			IStrategoTerm ownerType = null;
			IStrategoTerm result = null;
			IStrategoTerm reportSubject = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			rename: {
				if (change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
					// A substitution counts as a rename here only when the parent is a Name
					// matching the name of the Att at the grand-parent. The fourth ancestor
					// (grand-grand-grand-parent) is the owner type.
					newName = change.getSubterm(0);
					if (f_685.value != null) {
						term = get$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
						if (term != null && term.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
							// oldName must also be the name of the Att at the grand-parent,
							// compared by identity or match. For example, a parent Name("x") under
							// Att(Name("x"), ...) qualifies, while the same Name under an Att
							// named "y" does not.
							oldName = term.getSubterm(0);
							if (f_685.value != null) {
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
									IStrategoTerm attName = term.getSubterm(0);
									if (attName.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()
											&& (attName.getSubterm(0) == oldName || oldName.match(attName.getSubterm(0)))
											&& f_685.value != null) {
										term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
												f_685.value, location);
										if (term != null) {
											ownerType = term;
											reportSubject = term;
											IStrategoTerm beforeReport = term;
											IStrategoTerm startSubject = null;
											startSubject = term;
											// The owner from the fourth ancestor is the report
											// subject, with const191 as message.
											term = report$Start_0_1.instance.invoke(context, startSubject, editor_2.const191);
											migration: {
												if (term != null && e_685.value != null) {
													// Arguments in order: e_685.value, oldName, newName
													// (the replacement term), the owner and the f_685
													// tree.
													term = rename_attribute_migration_0_4.instance.invoke(context,
															e_685.value, oldName, newName, ownerType, f_685.value);
													if (term != null) {
														result = term;
														term = report$End_0_0.instance.invoke(context, term);
														if (term != null) {
															break migration;
														}
													}
												}
												term = beforeReport;
												TermReference failed = new TermReference();
												if (failed.value == null) {
													failed.value = term;
												} else if (failed.value != term && !failed.value.match(term)) {
													break rename;
												}
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
														term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if (term == null) {
													break rename;
												}
												lifted795 failureMessage = new lifted795();
												failureMessage.o_366 = failed;
												term = report_failure_1_0.instance.invoke(context, term, failureMessage);
												if (term == null) {
													break rename;
												}
											}
											// Returns the rename migration's result only when it
											// and report$End both succeeded.
											term = reportSubject;
											if (result != null) {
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
			// Restore the input for the next rule.
			term = current;
		}

		// Move of an attribute
		if (currentCons == editor_2._consTransformation_3) {
			IStrategoTerm location = null;
			IStrategoTerm target = null;
			IStrategoTerm indexDifference = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// For Move(target), only target is resolved against f_685 and must be an Att; the
			// location is not looked up.
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)change).getConstructor()) {
				target = change.getSubterm(0);
				if (f_685.value != null) {
					term = get$Location_0_1.instance.invoke(context, f_685.value, target);
					if (term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
						// last$Index$Difference receives the tuple (location, target), and its
						// result becomes the report subject with const192 as message.
						term = termFactory.makeTuple(new IStrategoTerm[]{location, target});
						term = last$Index$Difference_0_0.instance.invoke(context, term);
						if (term != null) {
							indexDifference = term;
							term = report$Start_0_1.instance.invoke(context, indexDifference, editor_2.const192);
							if (term != null && e_685.value != null) {
								// Like the super-type rule, it only applies identity_migration_0_0
								// and has no failure report; it returns report$End's output.
								term = identity_migration_0_0.instance.invoke(context, e_685.value);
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
			// Restore the input for the next rule.
			term = current;
		}

		// Addition of a primitive attribute with a minimum cardinality
		if (currentCons == editor_2._consTransformation_3) {
			IStrategoTerm annotations = null;
			IStrategoTerm location = null;
			IStrategoTerm grandParent = null;
			IStrategoTerm ownerType = null;
			IStrategoTerm minCard = null;
			IStrategoTerm attributeName = null;
			IStrategoTerm attributeType = null;
			IStrategoTerm result = null;
			IStrategoTerm attributeAnnotations = null;
			IStrategoTerm reportSubject = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			addition: {
				// The added Att must be Att(Name(attributeName), PrimType(...), annotations). The
				// whole type term, not just its name, is passed on as attributeType.
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()) {
					IStrategoTerm att = change.getSubterm(0);
					if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()) {
						IStrategoTerm attName = att.getSubterm(0);
						if (attName.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()) {
							attributeName = attName.getSubterm(0);
							IStrategoTerm attType = att.getSubterm(1);
							attributeType = attType;
							if (attType.getTermType() == IStrategoTerm.APPL
									&& editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor()) {
								annotations = att.getSubterm(2);
								attributeAnnotations = annotations;
								// get$Att$Ann searches the annotations with const115 and must
								// yield MinCard(c); an added primitive attribute without it is
								// left to later rules.
								term = get$Att$Ann_0_1.instance.invoke(context, attributeAnnotations, editor_2.const115);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor()) {
									minCard = term.getSubterm(0);
									if (f_685.value != null) {
										term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value,
												location);
										if (term != null) {
											grandParent = term;
											IStrategoTerm savedGrandParent = null;
											savedGrandParent = term;
											// is_list_0_0 yields null for a non-list grand-parent,
											// which then is the owner type.
											term = is_list_0_0.instance.invoke(context, grandParent);
											if (term == null) {
												term = grandParent;
												ownerType = grandParent;
											} else {
												// A list grand parent means the owner type is the direct parent
												term = savedGrandParent;
												if (f_685.value == null) {
													break addition;
												}
												term = get$Parent$Location_0_1.instance.invoke(context, f_685.value,
														location);
												if (term == null) {
													break addition;
												}
												ownerType = term;
											}
											// Whichever branch chose the owner, the owner is also
											// the report subject, with const193 as message.
											reportSubject = term;
											IStrategoTerm beforeReport = term;
											IStrategoTerm startSubject = null;
											IStrategoTerm model = null;
											startSubject = term;
											term = report$Start_0_1.instance.invoke(context, startSubject, editor_2.const193);
											migration: {
												if (term != null && e_685.value != null) {
													model = e_685.value;
													// make_int_0_0 is applied to c, and its result is
													// the third term argument of
													// add$Default$Attributes$To$Type. A null from it
													// leads to the failure report.
													term = make_int_0_0.instance.invoke(context, minCard);
													if (term != null) {
														// Arguments in order: the e_685 value, the owner,
														// the integer, attributeName, attributeType and the
														// f_685 tree.
														term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
																model, ownerType, term, attributeName, attributeType, f_685.value);
														if (term != null) {
															result = term;
															term = report$End_0_0.instance.invoke(context, term);
															if (term != null) {
																break migration;
															}
														}
													}
												}
												term = beforeReport;
												TermReference failed = new TermReference();
												if (failed.value == null) {
													failed.value = term;
												} else if (failed.value != term && !failed.value.match(term)) {
													break addition;
												}
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
														term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if (term == null) {
													break addition;
												}
												lifted796 failureMessage = new lifted796();
												failureMessage.p_365 = failed;
												term = report_failure_1_0.instance.invoke(context, term, failureMessage);
												if (term == null) {
													break addition;
												}
											}
											// Returns the migration result. When the failure
											// report succeeds, result is null and control falls
											// through.
											term = reportSubject;
											if (result != null) {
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
			// Restore the input so the next fragment sees the original Transformation.
			term = current;
		}

		// The next fragment gets the same TermReference objects, f_685 as newModel and e_685 as
		// oldModel, so values set through either side are shared.
		migrate_0_2_fragment_0 nextFragment = new migrate_0_2_fragment_0();
		nextFragment.newModel = f_685;
		nextFragment.oldModel = e_685;
		term = nextFragment.invoke(context, term);
		// A null from the next fragment is passed on as the failure of this whole strategy.
		if (term == null) {
			return null;
		}
		return term;
	}
} // end of migrate_0_2_fragment_1
