/*
 * Tries an ordered list of migration rules on one Transformation term and returns the first rule's
 * result, or hands the term to migrate_0_2_fragment_1 when none applies. Each rule matches the
 * kind of change (substitution, addition or removal), resolves the changed location in the tree
 * held by f_685, checks the nodes around it, calls report$Start, migrates the term held by e_685
 * and passes the outcome through report$End. Both references are shared with the helper strategies
 * created here and with the next fragment. Any failed step leaves the rule without a result, and
 * the next rule starts again from the unchanged input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy object whose two references are set by the caller before invoke runs; invoke reads them
 * but never reassigns the references themselves.
 */
final class migrate_0_2_fragment_2 extends Strategy
{
	/**
	 * Holds the tree that every location lookup starts from; rules that need it skip their lookups
	 * when its value is null.
	 */
	TermReference f_685;
	/**
	 * Holds the term that the rules migrate; a rule that gets this far with a null value produces
	 * no result.
	 */
	TermReference e_685;
	/**
	 * Returns the migrated term from the first rule that succeeds, otherwise whatever the next
	 * fragment returns, including null when it fails.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		// Kept so the second rule can restart from the original Transformation after the first
		// rule has overwritten term.
		IStrategoTerm input = term;
		IStrategoTerm substLocation = null;
		IStrategoTerm substTypeName = null;
		IStrategoTerm substPrimName = null;
		// These references start empty on every call, so the bind-or-match checks below always
		// bind them the first time. They are references rather than plain locals so lifted773 can
		// read the same values.
		TermReference substType = new TermReference();
		TermReference substAttName = new TermReference();
		IStrategoTerm substOwner = null;
		TermReference substOldAttName = new TermReference();
		// Stays null unless object$Conveyor succeeds; it is the only way the first rule reaches
		// its return.
		IStrategoTerm conveyed = null;
		IStrategoTerm savedRoot = null;
		IStrategoTerm savedRoot2 = null;
		IStrategoTerm savedRoot3 = null;
		IStrategoTerm substTypeLabel = null;
		IStrategoTerm substOwnerLabel = null;
		IStrategoTerm substTypeLabelCopy = null;
		IStrategoTerm substStart = null;
		// Substitution of the declared type of a primitive attribute, bound to the old attribute name
		l1: {
			// Matches Transformation(location, Substitution(DeclType(Name(typeName))), _): the
			// declared type of something at the location is being replaced by the type typeName.
			if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
			{
				substLocation = term.getSubterm(0);
				IStrategoTerm substitution = term.getSubterm(1);
				if(substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
				{
					IStrategoTerm declType = substitution.getSubterm(0);
					if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
					{
						IStrategoTerm declName = declType.getSubterm(0);
						if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
						{
							substTypeName = declName.getSubterm(0);
							// Every lookup below runs on this same tree. savedRoot, savedRoot2 and
							// savedRoot3 keep it so that term can be reset after each lookup
							// replaces it.
							if(f_685.value != null)
							{
								term = f_685.value;
								savedRoot = f_685.value;
								// The node directly above the location must be an attribute
								// Att(Name(old), PrimType(Name(prim)), _), so the rule only
								// applies when a primitive attribute gets a declared type.
								term = get$Parent$Location_0_1.instance.invoke(context, term, substLocation);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
									{
										// Binds the old attribute name. The else branch would only
										// reject a different name if the reference had already
										// been bound.
										if(substOldAttName.value == null) substOldAttName.value = attNameTerm.getSubterm(0);
										else if(substOldAttName.value != attNameTerm.getSubterm(0) && !substOldAttName.value.match(attNameTerm.getSubterm(0))) break l1;
										IStrategoTerm primType = term.getSubterm(1);
										if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)primType).getConstructor())
										{
											IStrategoTerm primName = primType.getSubterm(0);
											if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
											{
												substPrimName = primName.getSubterm(0);
												term = savedRoot;
												savedRoot2 = savedRoot;
												// The node three levels above the location becomes
												// substOwner, the type that owns the attribute; it
												// is later named in the report and passed to the
												// conveyor.
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, substLocation);
												if(term != null)
												{
													substOwner = term;
													term = savedRoot2;
													savedRoot3 = savedRoot2;
													// Resolves the new type by name in the tree; the
													// result must agree with substType under the same
													// bind-or-match rule.
													term = get$Type_0_1.instance.invoke(context, term, substTypeName);
													if(term != null)
													{
														if(substType.value == null) substType.value = term;
														else if(substType.value != term && !substType.value.match(term)) break l1;
														term = savedRoot3;
														if(substType.value != null)
														{
															// Asks which attributes of the new type relate to
															// the primitive type name; getfirst then picks the
															// first element that lifted772 accepts, and that
															// element must itself be an Att(Name(_), ...).
															term = get$Att$Of$Type_0_2.instance.invoke(context, substType.value, substPrimName, f_685.value);
															if(term != null)
															{
																term = getfirst_1_0.instance.invoke(context, term, lifted772.instance);
																if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
																{
																	IStrategoTerm foundName = term.getSubterm(0);
																	if(foundName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)foundName).getConstructor())
																	{
																		// The chosen attribute's name becomes substAttName,
																		// which the conveyor reads through lifted773.
																		if(substAttName.value == null) substAttName.value = foundName.getSubterm(0);
																		else if(substAttName.value != foundName.getSubterm(0) && !substAttName.value.match(foundName.getSubterm(0))) break l1;
																		if(substType.value != null)
																		{
																			// Both the new type and the owner type are turned
																			// into labels with type$Name; either call failing
																			// ends the rule.
																			term = type$Name_0_0.instance.invoke(context, substType.value);
																			if(term != null)
																			{
																				substTypeLabel = term;
																				substTypeLabelCopy = term;
																				term = type$Name_0_0.instance.invoke(context, substOwner);
																				if(term != null)
																				{
																					substOwnerLabel = term;
																					term = substTypeLabelCopy;
																					if(substOldAttName.value != null)
																					{
																						// Builds a five-element list of fixed constant
																						// pieces around the owner label and the old
																						// attribute name, then joins it into one string with
																						// concat_strings.
																						term = termFactory.makeListCons(editor_2.const177,
																						termFactory.makeListCons(substOwnerLabel,
																						termFactory.makeListCons(editor_2.const156,
																						termFactory.makeListCons(substOldAttName.value,
																						editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context, term);
																						if(term != null)
																						{
																							// report$Start gets the new type's label and the
																							// joined message. Its result is only checked for
																							// success and kept in substStart.
																							term = report$Start_0_1.instance.invoke(context, substTypeLabel, term);
																							if(term != null)
																							{
																								substStart = term;
																								IStrategoTerm reported = term;
																								// Block l2 holds the conveying step. Leaving it by
																								// break means conveying succeeded; falling out of
																								// its end means a failure was reported.
																								l2: {
																									if(e_685.value != null)
																									{
																										term = e_685.value;
																										// lifted773 shares the same reference objects, so it
																										// sees the new type, the chosen attribute name, the
																										// old attribute name and the tree as bound here.
																										lifted773 attConveyor = new lifted773();
																										attConveyor.g_376 = substType;
																										attConveyor.h_376 = substAttName;
																										attConveyor.j_376 = substOldAttName;
																										attConveyor.f_685 = f_685;
																										// object$Conveyor is given the strategies lifted773,
																										// _Id, flush$Update$Cache and _Id, plus the migrated
																										// term, the owner type, the tree and the old
																										// attribute name. A non-null result is the converted
																										// data.
																										term = object$Conveyor_4_4.instance.invoke(context,
																										term,
																										attConveyor,
																										_Id.instance,
																										flush$Update$Cache_0_0.instance,
																										_Id.instance,
																										e_685.value, substOwner, f_685.value, substOldAttName.value);
																										if(term != null)
																										{
																											conveyed = term;
																											break l2;
																										}
																									}
																									// Conveying failed: report the failure with the current stack trace
																									term = reported;
																									// The failure reference is new here, so the term is
																									// always bound and the match branch is never taken.
																									TermReference failureRef = new TermReference();
																									if(failureRef.value == null) failureRef.value = term;
																									else if(failureRef.value != term && !failureRef.value.match(term)) break l1;
																									// Fetches the current stack frame names with a
																									// runtime primitive; report_failure receives them
																									// together with lifted779, which reads the reported
																									// term through the failure reference.
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if(term == null) break l1;
																									lifted779 failureReporter = new lifted779();
																									failureReporter.w_376 = failureRef;
																									term = report_failure_1_0.instance.invoke(context,
																									term,
																									failureReporter);
																									if(term == null) break l1;
																								}
																								term = substStart;
																								// Only a successful conveyor result is closed with
																								// report$End and returned; a failing report$End also
																								// lets the later rules run.
																								if(conveyed != null)
																								{
																									term = report$End_0_0.instance.invoke(context, conveyed);
																									if(term != null)
																									{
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
		// Every rule from here on starts from the untouched input. The constructor is read once
		// and tested by each rule in turn.
		term = input;
		IStrategoTerm transformation = term;
		IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// Substitution of the declared type of a primitive attribute
		if(constructor == editor_2._consTransformation_3)
		{
			// Matches the same shape as the first rule. When that rule's conveying step failed,
			// this rule can still succeed by passing the data through unchanged.
			IStrategoTerm location = null;
			IStrategoTerm typeName = null;
			IStrategoTerm primTypeName = null;
			IStrategoTerm valueType = null;
			IStrategoTerm ownerType = null;
			IStrategoTerm attName = null;
			IStrategoTerm migratedTerm = null;
			IStrategoTerm rootTerm = null;
			IStrategoTerm rootTerm2 = null;
			IStrategoTerm valueTypeLabel = null;
			IStrategoTerm started = null;
			location = term.getSubterm(0);
			IStrategoTerm substitution = term.getSubterm(1);
			l3: {
				if(substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
				{
					IStrategoTerm declType = substitution.getSubterm(0);
					if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
					{
						IStrategoTerm declName = declType.getSubterm(0);
						if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
						{
							typeName = declName.getSubterm(0);
							// Repeats the first rule's checks: the parent of the location must be
							// Att(Name(att), PrimType(Name(prim)), _), and the owner is taken
							// three levels above the location.
							if(f_685.value != null)
							{
								term = f_685.value;
								rootTerm = f_685.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, location);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
									{
										attName = attNameTerm.getSubterm(0);
										IStrategoTerm primType = term.getSubterm(1);
										if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)primType).getConstructor())
										{
											IStrategoTerm primName = primType.getSubterm(0);
											if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
											{
												primTypeName = primName.getSubterm(0);
												term = rootTerm;
												rootTerm2 = rootTerm;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
												if(term != null)
												{
													ownerType = term;
													term = rootTerm2;
													// The new type is found by name; get$Att$Of$Type
													// then searches it for attributes related to the
													// primitive name, and lifted780 picks the first one,
													// which must be an Att with a Name.
													term = get$Type_0_1.instance.invoke(context, term, typeName);
													if(term != null)
													{
														valueType = term;
														term = get$Att$Of$Type_0_2.instance.invoke(context, term, primTypeName, f_685.value);
														if(term != null)
														{
															term = getfirst_1_0.instance.invoke(context, term, lifted780.instance);
															if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
															{
																IStrategoTerm foundName = term.getSubterm(0);
																if(foundName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)foundName).getConstructor())
																{
																	// Only the labels of the new type and the owner are
																	// needed here; the found attribute's name is checked
																	// but not bound.
																	term = type$Name_0_0.instance.invoke(context, valueType);
																	if(term != null)
																	{
																		valueTypeLabel = term;
																		term = type$Name_0_0.instance.invoke(context, ownerType);
																		if(term != null)
																		{
																			// The message follows the same five-part layout as
																			// in the first rule, but starts with a different
																			// leading constant and uses the attribute name from
																			// this match.
																			term = termFactory.makeListCons(editor_2.const178,
																			termFactory.makeListCons(term,
																			termFactory.makeListCons(editor_2.const156,
																			termFactory.makeListCons(attName,
																			editor_2.constCons17))));
																			term = concat_strings_0_0.instance.invoke(context, term);
																			if(term != null)
																			{
																				term = report$Start_0_1.instance.invoke(context, valueTypeLabel, term);
																				if(term != null)
																				{
																					started = term;
																					IStrategoTerm reportedTerm = term;
																					// Without a term to migrate, the rule reports the
																					// failure with the stack frame names and produces no
																					// result; otherwise the term is passed through
																					// unchanged.
																					if(e_685.value == null)
																					{
																						term = reportedTerm;
																						TermReference failureRef = new TermReference();
																						if(failureRef.value == null) failureRef.value = term;
																						else if(failureRef.value != term && !failureRef.value.match(term)) break l3;
																						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																						if(term == null) break l3;
																						lifted781 failureReporter = new lifted781();
																						failureReporter.l_375 = failureRef;
																						term = report_failure_1_0.instance.invoke(context,
																						term,
																						failureReporter);
																						if(term == null) break l3;
																					}
																					else
																					{
																						term = e_685.value;
																						migratedTerm = e_685.value;
																					}
																					term = started;
																					// migratedTerm is set only in the else branch, so
																					// the failure path never returns from here.
																					if(migratedTerm != null)
																					{
																						term = report$End_0_0.instance.invoke(context, migratedTerm);
																						if(term != null)
																						{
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
			// Resets term because the failed match above may have left it pointing at a lookup
			// result.
			term = transformation;
		}
		// Any transformation of an abstract type cannot be migrated
		if(constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm migratedTerm = null;
			// Looks up the node at the location itself. When it is an AbstractType, the migration
			// is declared impossible with a fixed message, whatever kind of change the
			// Transformation carries.
			location = term.getSubterm(0);
			if(f_685.value != null)
			{
				term = get$Location_0_1.instance.invoke(context, f_685.value, location);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor() && e_685.value != null)
				{
					migratedTerm = e_685.value;
					// Returns the result of impossible_migration directly, without report$Start or
					// report$End.
					term = impossible_migration_0_1.instance.invoke(context, migratedTerm, editor_2.const179);
					if(term != null)
					{
						return term;
					}
				}
			}
			// A non-matching location, a missing term to migrate or a failing impossible_migration
			// all fall through to the next rule with the input restored.
			term = transformation;
		}
		// Addition of a type
		if(constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm transformationTerm = null;
			// Matches Addition(Type(_, _, _)). Adding a new type needs no data change, so the term
			// is passed through identity_migration.
			IStrategoTerm addition = term.getSubterm(1);
			if(addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition).getConstructor())
			{
				IStrategoTerm added = addition.getSubterm(0);
				if(added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added).getConstructor())
				{
					transformationTerm = term;
					// Here report$Start gets the whole Transformation as its subject, since there
					// is no existing node to point at.
					term = report$Start_0_1.instance.invoke(context, transformationTerm, editor_2.const180);
					if(term != null && e_685.value != null)
					{
						term = identity_migration_0_0.instance.invoke(context, e_685.value);
						if(term != null)
						{
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			// Restores the input when the addition is not a type or any step fails.
			term = transformation;
		}
		// Removal of a type
		if(constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm removedName = null;
			IStrategoTerm removedType = null;
			location = term.getSubterm(0);
			IStrategoTerm removal = term.getSubterm(1);
			// Matches Removal() at a location that resolves to Type(Name(n), _, _); n is handed to
			// remove_type_migration.
			if(removal.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)removal).getConstructor() && f_685.value != null)
			{
				term = get$Location_0_1.instance.invoke(context, f_685.value, location);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm nameTerm = term.getSubterm(0);
					if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
					{
						removedName = nameTerm.getSubterm(0);
						removedType = term;
						// The removed type node is the report subject; the migration itself needs
						// only its name.
						term = report$Start_0_1.instance.invoke(context, removedType, editor_2.const181);
						if(term != null && e_685.value != null)
						{
							term = remove_type_migration_0_1.instance.invoke(context, e_685.value, removedName);
							if(term != null)
							{
								term = report$End_0_0.instance.invoke(context, term);
								if(term != null)
								{
									return term;
								}
							}
						}
					}
				}
			}
			// Restores the input for the next rule.
			term = transformation;
		}
		// Renaming of a type
		if(constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm grandParent = null;
			IStrategoTerm newName = null;
			IStrategoTerm typeTerm = null;
			location = term.getSubterm(0);
			IStrategoTerm substitution = term.getSubterm(1);
			// Any Substitution whose node two levels above the location is a Type counts as a
			// renaming. The substituted value is passed as the new name without checking its
			// shape.
			if(substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
			{
				newName = substitution.getSubterm(0);
				if(f_685.value != null)
				{
					// The grandparent is both the report subject and the type handed to
					// rename_type_migration along with the new name.
					term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
					if(term != null)
					{
						grandParent = term;
						if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
						{
							typeTerm = term;
							term = report$Start_0_1.instance.invoke(context, typeTerm, editor_2.const182);
							if(term != null && e_685.value != null)
							{
								term = rename_type_migration_0_2.instance.invoke(context, e_685.value, grandParent, newName);
								if(term != null)
								{
									term = report$End_0_0.instance.invoke(context, term);
									if(term != null)
									{
										return term;
									}
								}
							}
						}
					}
				}
			}
			// Restores the input before the on$Type rule, which saves it again as beforeOnType.
			term = transformation;
		}
		IStrategoTerm beforeOnType = term;
		IStrategoTerm onTypeLocation = null;
		IStrategoTerm onTypeName = null;
		// onTypeRef is passed to lifted782, so the type found by name stays readable inside
		// on$Type.
		TermReference onTypeRef = new TermReference();
		IStrategoTerm onTypeParent = null;
		IStrategoTerm onTypeTerm = null;
		IStrategoTerm onTypeInput = term;
		IStrategoConstructor onTypeConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// Substitution of a type name, plain or wrapped in Some, on a type without supertype
		l4: {
			// Block l5 picks one of three shapes of the substituted type name. Reaching its end or
			// breaking out of it goes on to the lookup; breaking out of l4 abandons the rule.
			l5: {
				if(onTypeConstructor == editor_2._consTransformation_3)
				{
					// First shape: Substitution(DeclType(Name(n))).
					onTypeLocation = term.getSubterm(0);
					IStrategoTerm substitution = term.getSubterm(1);
					if(substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
					{
						IStrategoTerm declType = substitution.getSubterm(0);
						if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
						{
							IStrategoTerm declName = declType.getSubterm(0);
							if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
							{
								onTypeName = declName.getSubterm(0);
								// Once a shape matches, the others are not tried again, even if
								// the lookups after l5 fail.
								break l5;
							}
						}
					}
					// Resets term before the next shape is tried.
					term = onTypeInput;
				}
				// Second shape: Substitution(Some(DeclType(Name(n)))).
				if(onTypeConstructor == editor_2._consTransformation_3)
				{
					onTypeLocation = term.getSubterm(0);
					IStrategoTerm substitution = term.getSubterm(1);
					if(substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
					{
						IStrategoTerm some = substitution.getSubterm(0);
						if(some.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)some).getConstructor())
						{
							IStrategoTerm declType = some.getSubterm(0);
							if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
							{
								IStrategoTerm declName = declType.getSubterm(0);
								if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
								{
									onTypeName = declName.getSubterm(0);
									break l5;
								}
							}
						}
					}
					term = onTypeInput;
				}
				// Third shape: Substitution(Some(Name(n))), checked step by step. Any mismatch
				// leaves l4 and skips the lookups.
				if(onTypeConstructor != editor_2._consTransformation_3)
				{
					break l4;
				}
				onTypeLocation = term.getSubterm(0);
				IStrategoTerm substitution = term.getSubterm(1);
				if(substitution.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)substitution).getConstructor())
				{
					break l4;
				}
				IStrategoTerm some = substitution.getSubterm(0);
				if(some.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)some).getConstructor())
				{
					break l4;
				}
				IStrategoTerm nameTerm = some.getSubterm(0);
				if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
				{
					break l4;
				}
				onTypeName = nameTerm.getSubterm(0);
			}
			// The parent of the location must be a Type whose second subterm is None. Only then is
			// the named type resolved in the tree.
			if(f_685.value != null)
			{
				term = get$Parent$Location_0_1.instance.invoke(context, f_685.value, onTypeLocation);
				if(term != null)
				{
					onTypeParent = term;
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
					{
						IStrategoTerm superType = term.getSubterm(1);
						if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor() && f_685.value != null)
						{
							term = get$Type_0_1.instance.invoke(context, f_685.value, onTypeName);
							if(term != null)
							{
								// onTypeRef is empty at this point, so the first lookup result is
								// always bound here.
								if(onTypeRef.value == null) onTypeRef.value = term;
								else if(onTypeRef.value != term && !onTypeRef.value.match(term)) break l4;
								onTypeTerm = term;
								term = report$Start_0_1.instance.invoke(context, onTypeTerm, editor_2.const183);
								if(term != null && e_685.value != null)
								{
									term = e_685.value;
									// on$Type gets lifted782, the parent type and the tree. Its
									// result goes through report$End and is returned.
									lifted782 typeStrategy = new lifted782();
									typeStrategy.r_373 = onTypeRef;
									term = on$Type_1_2.instance.invoke(context, term, typeStrategy, onTypeParent, f_685.value);
									if(term != null)
									{
										term = report$End_0_0.instance.invoke(context, term);
										if(term != null)
										{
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
		// Each remaining rule restarts from this saved input, and the constructor is read again
		// for them.
		term = beforeOnType;
		IStrategoTerm cardinalityInput = term;
		IStrategoConstructor cardinalityConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// Addition of an attribute with minimum cardinality 0
		if(cardinalityConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm annotations = null;
			IStrategoTerm annotationsCopy = null;
			IStrategoTerm minCard = null;
			// Matches Addition(Att(Name(_), DeclType(Name(_)), annotations)): an attribute of a
			// declared type is being added.
			IStrategoTerm addition = term.getSubterm(1);
			if(addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition).getConstructor())
			{
				IStrategoTerm att = addition.getSubterm(0);
				if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
				{
					IStrategoTerm attNameTerm = att.getSubterm(0);
					if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
					{
						IStrategoTerm declType = att.getSubterm(1);
						if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
						{
							IStrategoTerm declName = declType.getSubterm(0);
							if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
							{
								annotations = att.getSubterm(2);
								annotationsCopy = annotations;
								// Reads one annotation, chosen by a fixed key constant, from the
								// attribute's annotations. It must be MinCard(i) with i an integer
								// term equal to 0. For example, MinCard(0) passes and MinCard(1)
								// fails, so only optional attributes pass the data unchanged.
								term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy, editor_2.const115);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm minValue = term.getSubterm(0);
									if(minValue.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)minValue).intValue())
									{
										minCard = term;
										// The MinCard annotation itself is the report subject.
										term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const184);
										if(term != null && e_685.value != null)
										{
											term = identity_migration_0_0.instance.invoke(context, e_685.value);
											if(term != null)
											{
												term = report$End_0_0.instance.invoke(context, term);
												if(term != null)
												{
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
			// Restores the input for the next cardinality rule.
			term = cardinalityInput;
		}
		// Increase of the minimum cardinality of a primitive attribute
		if(cardinalityConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm oldMin = null;
			IStrategoTerm location = null;
			IStrategoTerm ownerType = null;
			IStrategoTerm newMin = null;
			IStrategoTerm attName = null;
			IStrategoTerm attType = null;
			IStrategoTerm newMinInt = null;
			IStrategoTerm reportTarget = null;
			IStrategoTerm migratedTerm = null;
			// Matches Substitution(newMin) where the parent of the location is MinCard(oldMin):
			// the minimum cardinality is being replaced.
			location = term.getSubterm(0);
			IStrategoTerm substitution = term.getSubterm(1);
			if(substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
			{
				newMin = substitution.getSubterm(0);
				if(f_685.value != null)
				{
					term = get$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
					{
						oldMin = term.getSubterm(0);
						// Both values are converted with make_int and paired as (newMin, oldMin);
						// gt succeeds only when the first is greater. For example, new 2 and old 1
						// passes, while new 1 and old 1 fails.
						term = make_int_0_0.instance.invoke(context, newMin);
						if(term != null)
						{
							newMinInt = term;
							term = make_int_0_0.instance.invoke(context, oldMin);
							if(term != null)
							{
								term = termFactory.makeTuple(new IStrategoTerm[]{newMinInt, term});
								term = gt_0_0.instance.invoke(context, term);
								if(term != null && f_685.value != null)
								{
									// The node three levels above the location must be
									// Att(Name(att), PrimType(_), _); the whole PrimType term is
									// kept as attType.
									term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
									if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
									{
										IStrategoTerm attNameTerm = term.getSubterm(0);
										if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
										{
											attName = attNameTerm.getSubterm(0);
											IStrategoTerm primType = term.getSubterm(1);
											attType = primType;
											if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)primType).getConstructor() && f_685.value != null)
											{
												// The owning type is taken five levels above the
												// location. It is both the report subject and the
												// target for default attributes.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
												if(term != null)
												{
													ownerType = term;
													reportTarget = term;
													term = report$Start_0_1.instance.invoke(context, reportTarget, editor_2.const185);
													if(term != null && e_685.value != null)
													{
														// The new minimum is converted again because
														// newMinInt is not reused.
														// add$Default$Attributes$To$Type gets the term to
														// migrate, the owner type, the new minimum as an
														// int, the attribute name and type, and the tree.
														migratedTerm = e_685.value;
														term = make_int_0_0.instance.invoke(context, newMin);
														if(term != null)
														{
															term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, migratedTerm, ownerType, term, attName, attType, f_685.value);
															if(term != null)
															{
																term = report$End_0_0.instance.invoke(context, term);
																if(term != null)
																{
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
			// Restores the input when the change is not an increase or any lookup fails.
			term = cardinalityInput;
		}
		// Decrease of the minimum cardinality of an attribute
		if(cardinalityConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm newMin = null;
			IStrategoTerm oldMin = null;
			IStrategoTerm location = null;
			IStrategoTerm newMinInt = null;
			IStrategoTerm attTerm = null;
			// Same match as the increase rule, but lt requires newMin to be smaller than oldMin.
			// For example, new 0 and old 1 passes, and equal values match neither rule.
			location = term.getSubterm(0);
			IStrategoTerm substitution = term.getSubterm(1);
			if(substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
			{
				newMin = substitution.getSubterm(0);
				if(f_685.value != null)
				{
					term = get$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
					{
						oldMin = term.getSubterm(0);
						term = make_int_0_0.instance.invoke(context, newMin);
						if(term != null)
						{
							newMinInt = term;
							term = make_int_0_0.instance.invoke(context, oldMin);
							if(term != null)
							{
								term = termFactory.makeTuple(new IStrategoTerm[]{newMinInt, term});
								term = lt_0_0.instance.invoke(context, term);
								if(term != null && f_685.value != null)
								{
									// The attribute three levels above the location only has to be
									// an Att. It is the report subject, and the data passes
									// through unchanged.
									term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
									if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
									{
										attTerm = term;
										term = report$Start_0_1.instance.invoke(context, attTerm, editor_2.const186);
										if(term != null && e_685.value != null)
										{
											term = identity_migration_0_0.instance.invoke(context, e_685.value);
											if(term != null)
											{
												term = report$End_0_0.instance.invoke(context, term);
												if(term != null)
												{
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
			// Restores the input for the inverse rules.
			term = cardinalityInput;
		}
		// Addition of an inverse
		if(cardinalityConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm transformationTerm = null;
			// Matches Addition(Inverse(_, _)); adding an inverse passes the data through
			// unchanged, and the Transformation is the report subject.
			IStrategoTerm addition = term.getSubterm(1);
			if(addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition).getConstructor())
			{
				IStrategoTerm inverse = addition.getSubterm(0);
				if(inverse.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)inverse).getConstructor())
				{
					transformationTerm = term;
					term = report$Start_0_1.instance.invoke(context, transformationTerm, editor_2.const187);
					if(term != null && e_685.value != null)
					{
						term = identity_migration_0_0.instance.invoke(context, e_685.value);
						if(term != null)
						{
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			// Restores the input for the next rule.
			term = cardinalityInput;
		}
		// Removal of an inverse
		if(cardinalityConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm location = null;
			IStrategoTerm inverse = null;
			location = term.getSubterm(0);
			IStrategoTerm removal = term.getSubterm(1);
			// Matches Removal() at a location that resolves to Inverse(_, _); that inverse node is
			// the report subject, and the data passes through unchanged.
			if(removal.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)removal).getConstructor() && f_685.value != null)
			{
				term = get$Location_0_1.instance.invoke(context, f_685.value, location);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
				{
					inverse = term;
					term = report$Start_0_1.instance.invoke(context, inverse, editor_2.const188);
					if(term != null && e_685.value != null)
					{
						term = identity_migration_0_0.instance.invoke(context, e_685.value);
						if(term != null)
						{
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			// Restores the input for the length rule.
			term = cardinalityInput;
		}
		// Increase of the length of a primitive attribute
		if(cardinalityConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm newLength = null;
			IStrategoTerm oldLength = null;
			IStrategoTerm location = null;
			IStrategoTerm newLengthInt = null;
			IStrategoTerm ownerType = null;
			// Matches Substitution(newLength) where the parent of the location is
			// Length(oldLength). gt on (newLength, oldLength) requires growth, so new 20 and old
			// 10 passes, while a shrink or equal length falls through.
			location = term.getSubterm(0);
			IStrategoTerm substitution = term.getSubterm(1);
			if(substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
			{
				newLength = substitution.getSubterm(0);
				if(f_685.value != null)
				{
					term = get$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consLength_1 == ((IStrategoAppl)term).getConstructor())
					{
						oldLength = term.getSubterm(0);
						term = make_int_0_0.instance.invoke(context, newLength);
						if(term != null)
						{
							newLengthInt = term;
							term = make_int_0_0.instance.invoke(context, oldLength);
							if(term != null)
							{
								term = termFactory.makeTuple(new IStrategoTerm[]{newLengthInt, term});
								term = gt_0_0.instance.invoke(context, term);
								if(term != null && f_685.value != null)
								{
									// The node three levels above the location must be
									// Att(Name(_), PrimType(_), _), so only primitive attributes
									// are covered.
									term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
									if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
									{
										IStrategoTerm attNameTerm = term.getSubterm(0);
										if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
										{
											IStrategoTerm primType = term.getSubterm(1);
											if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)primType).getConstructor() && f_685.value != null)
											{
												// The owner type, five levels above the location, is
												// used only as the report subject. The data passes
												// through unchanged.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_685.value, location);
												if(term != null)
												{
													ownerType = term;
													term = report$Start_0_1.instance.invoke(context, ownerType, editor_2.const189);
													if(term != null && e_685.value != null)
													{
														term = identity_migration_0_0.instance.invoke(context, e_685.value);
														if(term != null)
														{
															term = report$End_0_0.instance.invoke(context, term);
															if(term != null)
															{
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
			// Restores the input before handing it on.
			term = cardinalityInput;
		}
		// None of the rules above applied: continue with the next fragment
		migrate_0_2_fragment_1 nextFragment = new migrate_0_2_fragment_1();
		nextFragment.f_685 = f_685;
		nextFragment.e_685 = e_685;
		term = nextFragment.invoke(context, term);
		// A null result from the next fragment is passed on as this strategy's failure.
		if(term == null)
		{
			return null;
		}
		return term;
	}
}
