/*
 * Evaluates one expression term of a small query language against a context term held in
 * s_690.value, and returns the result term, or null when no case applies. invoke tries its cases
 * in a fixed order: plain strings and integers, built-in calls by name, step and path forms with
 * their axes, node tests, comparisons, boolean and arithmetic operators, literals and numerics,
 * and then a final round of calls. Each case saves the current term before it starts and restores
 * it when its pattern or evaluation fails, so the next case sees the untouched expression.
 * Subexpressions go back through eval_0_1, usually with the same context, but steps and
 * annotations pass a new context. Many cases wrap their operand references into lifted helper
 * strategies that map, filter, split or collect_all then apply.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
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
import org.strategoxt.stratego_lib.explode_string_0_0;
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
import org.strategoxt.stratego_lib.length_0_0;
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
 * Strategy whose invoke takes the expression as its term argument and reads the context only
 * through the s_690 reference. s_690 must be set before invoke runs, because several branches read
 * s_690.value without first checking the reference.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 
	
	/**
	 * Holds the context term the expression is evaluated against. The same reference object is
	 * handed to the comparison and arithmetic helpers, and its value may be null, which the
	 * context-returning cases test before using it.
	 */
	TermReference s_690;

	@Override 
	public IStrategoTerm invoke(final Context context, IStrategoTerm term)
	{
		// Used to build the one-element result lists and the (index, children) tuple for
		// index_0_0.
		final ITermFactory termFactory = context.getFactory(); 
		// strings and integers evaluate to themselves
		final IStrategoTerm orig_0_0 = term; 
		IStrategoTerm t_0_0 = null;
		t_0_0 = term; 
		// is_string_0_0 returns its argument on success and null on failure. Failure is not an
		// error here; it only moves on to the integer check with the restored term.
		term = is_string_0_0.instance.invoke(context, t_0_0); 
		if(term == null) 
		{ 
			// The failed test left term null, so the expression is put back before the next test.
			term = orig_0_0; 
			final IStrategoTerm orig_1_0 = term; 
			IStrategoTerm t_0_1 = null;
			t_0_1 = term; 
			term = is_int_0_0.instance.invoke(context, t_0_1); 
			if(term == null) 
			{ 
				term = orig_1_0; 
				final IStrategoTerm orig_2_0 = term; 
				IStrategoConstructor c_0_0 = null;
				// Only constructor applications carry a constructor. For any other term c_0_0
				// stays null, so the Call comparison below is false and the case is skipped.
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_0_0 = ((IStrategoAppl) term).getConstructor();
				}
				// Call named "value" with an empty argument list returns the context itself, but
				// only when the context is a string or an integer.
				if(c_0_0 == editor_2._consCall_2) 
				{
					IStrategoTerm t_2_0 = null;
					t_2_0 = term.getSubterm(0); 
					if(t_2_0.getTermType() == IStrategoTerm.STRING) 
					{
						String s_0_0 = "value";
						if(s_0_0.equals(((IStrategoString) t_2_0).stringValue()))
						{
							IStrategoTerm t_3_0 = null;
							t_3_0 = term.getSubterm(1); 
							if(t_3_0.getTermType() == IStrategoTerm.LIST) 
							{
								if(((IStrategoList) t_3_0).isEmpty())
								{
									// A null context makes this call fail, so control falls
									// through to the restore below.
									if (this.s_690.value != null) {
										term = this.s_690.value; 
										final IStrategoTerm orig_2_1 = term; 
										IStrategoTerm t_0_2 = null;
										t_0_2 = term; 
										term = is_string_0_0.instance.invoke(context, t_0_2); 
										if(term == null) 
										{ 
											term = orig_2_1; 
											final IStrategoTerm orig_3_0 = term; 
											IStrategoTerm t_0_3 = null;
											t_0_3 = term; 
											term = is_int_0_0.instance.invoke(context, t_0_3); 
										} 
										// A context that is neither a string nor an integer leaves
										// term null here, so the case fails.
										if(term != null) 
										{ 
											return term; 
										} 
									} 
								} 
							} 
						} 
					} 
					// The Call term is restored so that the next pattern starts from it rather
					// than from a null or a context term.
					term = orig_2_0; 
				} 
				final IStrategoTerm orig_3_1 = term; 
				IStrategoConstructor c_0_1 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_0_1 = ((IStrategoAppl) term).getConstructor();
				}
				// Call named "term" with no arguments returns the context whatever kind of term it
				// is, including a constructor application that the "value" case rejected.
				if(c_0_1 == editor_2._consCall_2) 
				{
					IStrategoTerm t_2_1 = null;
					t_2_1 = term.getSubterm(0); 
					if(t_2_1.getTermType() == IStrategoTerm.STRING) 
					{
						String s_0_1 = "term";
						if(s_0_1.equals(((IStrategoString) t_2_1).stringValue()))
						{
							IStrategoTerm t_3_1 = null;
							t_3_1 = term.getSubterm(1); 
							if(t_3_1.getTermType() == IStrategoTerm.LIST) 
							{
								if(((IStrategoList) t_3_1).isEmpty())
								{
									if (this.s_690.value != null) {
										term = this.s_690.value; 
										return term; 
									} 
								} 
							} 
						} 
					} 
					term = orig_3_1; 
				} 
				final IStrategoTerm orig_2_2 = term; 
				IStrategoConstructor c_0_2 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_0_2 = ((IStrategoAppl) term).getConstructor();
				}
				// Call named "not" needs exactly one argument. The tail check rejects a list with
				// two or more elements, and an empty list is rejected before it.
				if(c_0_2 == editor_2._consCall_2) 
				{
					IStrategoTerm t_2_2 = null;
					t_2_2 = term.getSubterm(0); 
					if(t_2_2.getTermType() == IStrategoTerm.STRING) 
					{
						String s_0_2 = "not";
						if(s_0_2.equals(((IStrategoString) t_2_2).stringValue()))
						{
							IStrategoTerm t_3_2 = null;
							t_3_2 = term.getSubterm(1); 
							if(t_3_2.getTermType() == IStrategoTerm.LIST) 
							{
								if(!((IStrategoList) t_3_2).isEmpty())
								{
									IStrategoTerm h_3_2 = null;
									h_3_2 = ((IStrategoList) t_3_2).head(); 
									IStrategoTerm t_4_2 = null;
									t_4_2 = ((IStrategoList) t_3_2).tail(); 
									if(t_4_2.getTermType() == IStrategoTerm.LIST) 
									{
										if(((IStrategoList) t_4_2).isEmpty())
										{
											final IStrategoTerm orig_4_2 = term; 
											// The result is inverted: when the argument fails on
											// the context, the Call term itself is returned as the
											// success value; when the argument succeeds, this case
											// fails and later cases run.
											term = eval_0_1.instance.invoke(context, h_3_2, this.s_690.value); 
											if(term == null) 
											{ 
												term = orig_4_2; 
												return term; 
											} 
										} 
									} 
								} 
							} 
						} 
					} 
					term = orig_2_2; 
				} 
				final IStrategoTerm orig_3_3 = term; 
				IStrategoConstructor c_0_3 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_0_3 = ((IStrategoAppl) term).getConstructor();
				}
				// Call named "true" with no arguments succeeds with the context unchanged,
				// provided the context is non-null.
				if(c_0_3 == editor_2._consCall_2) 
				{
					IStrategoTerm t_2_3 = null;
					t_2_3 = term.getSubterm(0); 
					if(t_2_3.getTermType() == IStrategoTerm.STRING) 
					{
						String s_0_3 = "true";
						if(s_0_3.equals(((IStrategoString) t_2_3).stringValue()))
						{
							IStrategoTerm t_3_3 = null;
							t_3_3 = term.getSubterm(1); 
							if(t_3_3.getTermType() == IStrategoTerm.LIST) 
							{
								if(((IStrategoList) t_3_3).isEmpty())
								{
									if (this.s_690.value != null) {
										return this.s_690.value; 
									} 
								} 
							} 
						} 
					} 
					term = orig_3_3; 
				} 
				final IStrategoTerm orig_4_3 = term; 
				IStrategoConstructor c_0_4 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_0_4 = ((IStrategoAppl) term).getConstructor();
				}
				if(c_0_4 == editor_2._consCall_2) 
				{
					IStrategoTerm t_2_4 = null;
					t_2_4 = term.getSubterm(0); 
					if(t_2_4.getTermType() == IStrategoTerm.STRING) 
					{
						String s_0_4 = "false";
						if(s_0_4.equals(((IStrategoString) t_2_4).stringValue()))
						{
							IStrategoTerm t_3_4 = null;
							t_3_4 = term.getSubterm(1); 
							if(t_3_4.getTermType() == IStrategoTerm.LIST) 
							{
								if(!((IStrategoList) t_3_4).isEmpty())
								{
								} 
							} 
						} 
					} 
					term = orig_4_3; 
				} 
				final IStrategoTerm orig_3_5 = term; 
				IStrategoConstructor c_0_5 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_0_5 = ((IStrategoAppl) term).getConstructor();
				}
				// Call named "string-length" with no arguments measures the context. It must be a
				// string: explode_string_0_0 splits it into its characters and length_0_0 counts
				// them, so a context "abc" gives 3.
				if(c_0_5 == editor_2._consCall_2) 
				{
					IStrategoTerm t_2_5 = null;
					t_2_5 = term.getSubterm(0); 
					if(t_2_5.getTermType() == IStrategoTerm.STRING) 
					{
						String s_0_5 = "string-length";
						if(s_0_5.equals(((IStrategoString) t_2_5).stringValue()))
						{
							IStrategoTerm t_3_5 = null;
							t_3_5 = term.getSubterm(1); 
							if(t_3_5.getTermType() == IStrategoTerm.LIST) 
							{
								if(((IStrategoList) t_3_5).isEmpty())
								{
									if (this.s_690.value != null) {
										term = is_string_0_0.instance.invoke(context, this.s_690.value); 
										if(term != null) 
										{ 
											term = explode_string_0_0.instance.invoke(context, term); 
											if(term != null) 
											{ 
												term = length_0_0.instance.invoke(context, term); 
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
					term = orig_3_5; 
				} 
				final IStrategoTerm orig_4_5 = term; 
				IStrategoConstructor c_0_6 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_0_6 = ((IStrategoAppl) term).getConstructor();
				}
				// With one argument, that argument is first evaluated against the context, and its
				// result must be a string to be measured the same way. A non-string result, such
				// as an integer, fails the case.
				if(c_0_6 == editor_2._consCall_2) 
				{
					IStrategoTerm t_2_6 = null;
					t_2_6 = term.getSubterm(0); 
					if(t_2_6.getTermType() == IStrategoTerm.STRING) 
					{
						String s_0_6 = "string-length";
						if(s_0_6.equals(((IStrategoString) t_2_6).stringValue()))
						{
							IStrategoTerm t_3_6 = null;
							t_3_6 = term.getSubterm(1); 
							if(t_3_6.getTermType() == IStrategoTerm.LIST) 
							{
								if(!((IStrategoList) t_3_6).isEmpty())
								{
									IStrategoTerm h_3_6 = null;
									h_3_6 = ((IStrategoList) t_3_6).head(); 
									IStrategoTerm t_4_6 = null;
									t_4_6 = ((IStrategoList) t_3_6).tail(); 
									if(t_4_6.getTermType() == IStrategoTerm.LIST) 
									{
										if(((IStrategoList) t_4_6).isEmpty())
										{
											term = eval_0_1.instance.invoke(context, h_3_6, this.s_690.value); 
											if(term != null) 
											{ 
												term = is_string_0_0.instance.invoke(context, term); 
												if(term != null) 
												{ 
													term = explode_string_0_0.instance.invoke(context, term); 
													if(term != null) 
													{ 
														term = length_0_0.instance.invoke(context, term); 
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
					term = orig_4_5; 
				} 
				// Step(source, expr) evaluates source against the current context and then
				// evaluates expr with that result as the new context.
				final IStrategoTerm orig_3_7 = term; 
				IStrategoTerm stepSource = null;
				TermReference stepExpr = new TermReference(); 
				IStrategoTerm stepInput = null;
				stepMatch:
				{
					// The constructor is compared by identity with the editor_2 constant, so any
					// term that is not a Step application skips the whole labelled block.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						stepSource = term.getSubterm(0); 
						// Each TermReference is created empty just above, so the first branch
						// binds the subterm. The match branch only compares against an earlier
						// binding and breaks out of the labelled block when the two differ.
						if(stepExpr.value == null) 
						{ 
							stepExpr.value = term.getSubterm(1); 
						} 
						else if(stepExpr.value != term.getSubterm(1) && !stepExpr.value.match(term.getSubterm(1))) 
						{ 
							break stepMatch;
						} 
						// A failing source evaluation leaves term null, so the block ends and the
						// expression is restored after it.
						term = eval_0_1.instance.invoke(context, stepSource, this.s_690.value); 
						if(term != null) 
						{ 
							final IStrategoTerm orig_4_7 = term; 
							// The shape of the source result picks the branch: a non-list is
							// treated as one node and a list as a node sequence.
							term = is_list_0_0.instance.invoke(context, term); 
							if(term == null) 
							{ 
								// single node: apply the step to it directly
								term = orig_4_7; 
								stepInput = orig_4_7; 
								if(stepExpr.value != null) 
								{ 
									// The step expression gets the single node as its context,
									// passed as the third argument in place of s_690.value.
									term = eval_0_1.instance.invoke(context, stepExpr.value, stepInput); 
									if(term != null) 
									{ 
										return term; 
									} 
								} 
							} 
							else 
							{ 
								// node list: apply the step to each node and flatten
								lifted1123 s_2_x_1_1 = new lifted1123(); 
								// lifted1123 reads the step expression through its i_576 field.
								// map_1_0 fails as a whole if the helper fails on any one node.
								s_2_x_1_1.i_576 = stepExpr; 
								term = map_1_0.instance.invoke(context, term, s_2_x_1_1); 
								if(term != null) 
								{ 
									// When the per-node results are lists, for example [[a], [b,
									// c]], concat_0_0 joins them into [a, b, c].
									term = concat_0_0.instance.invoke(context, term); 
									if(term != null) 
									{ 
										return term; 
									} 
								} 
							} 
						} 
					} 
				}
				// Any failure inside the Step block ends up here and puts the original expression
				// back.
				term = orig_3_7; 
				final IStrategoTerm orig_5_0 = term; 
				IStrategoConstructor c_0_7 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_0_7 = ((IStrategoAppl) term).getConstructor();
				}
				// RootPath returns the context wrapped in a one-element list, the same list shape
				// the axis cases below produce.
				if(c_0_7 == editor_2._consRootPath_0) 
				{ 
					if(this.s_690.value != null) 
					{ 
						term = termFactory.makeListCons(this.s_690.value, editor_2.constNil0);
						return term; 
					} 
					term = orig_5_0; 
				} 
				// AbsPath(p) evaluates p against the same context and passes its result on
				// unchanged.
				if(c_0_7 == editor_2._consAbsPath_1) 
				{ 
					IStrategoTerm t_2_75 = null;
					t_2_75 = term.getSubterm(0); 
					term = eval_0_1.instance.invoke(context, t_2_75, this.s_690.value); 
					if(term != null) 
					{ 
						return term; 
					} 
					term = orig_5_0; 
				} 
				// FwdStep with AxisSelf evaluates the node test on the context. A failing test
				// gives the empty list rather than failing the case, and a passing one gives a
				// one-element list holding the test's result.
				if(c_0_7 == editor_2._consFwdStep_2) 
				{ 
					IStrategoTerm selfTest = null;
					IStrategoTerm t_2_83 = term.getSubterm(0); 
					if(t_2_83.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) t_2_83).getConstructor()) 
					{ 
						selfTest = term.getSubterm(1); 
						term = eval_0_1.instance.invoke(context, selfTest, this.s_690.value); 
						if(term == null) 
						{ 
							term = editor_2.constNil0;
							return term; 
						} 
						term = termFactory.makeListCons(term, editor_2.constNil0);
						return term; 
					} 
					// For every other axis the term is restored, and the axis-specific blocks
					// below take over.
					term = orig_5_0; 
				} 
				final IStrategoTerm orig_96_3 = term; 
				TermReference descendantTest = new TermReference(); 
				descendantMatch:
				{
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						IStrategoTerm t_2_103 = term.getSubterm(0); 
						// AxisDescendant starts from the context's direct subterms, not from the
						// context itself, so the root is never offered to the helper in this case.
						if(t_2_103.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl) t_2_103).getConstructor()) 
						{ 
							if(descendantTest.value == null) 
							{ 
								descendantTest.value = term.getSubterm(1); 
							} 
							else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) 
							{ 
								break descendantMatch;
							} 
							// A null context fails the case, and the expression is restored after
							// the block.
							if(this.s_690.value != null) 
							{ 
								term = this.s_690.value; 
								// SSL_get_arguments returns a term's subterms as a list. A context
								// with no subterms therefore gives an empty list, and map and
								// concat then produce an empty result.
								term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
								lifted1124 s_2_x_1_3 = new lifted1124(); 
								s_2_x_1_3.x_575 = descendantTest; 
								// map_1_0 is applied to the context's arguments. Each element's
								// result list is then flattened by concat.
								term = map_1_0.instance.invoke(context, term, s_2_x_1_3); 
								if(term != null) 
								{ 
									term = concat_0_0.instance.invoke(context, term); 
									if(term != null) 
									{ 
										return term; 
									} 
								} 
							} 
						} 
					} 
				}
				term = orig_96_3; 
				final IStrategoTerm orig_107_3 = term; 
				TermReference descendantOrSelfTest = new TermReference(); 
				descendantOrSelfMatch:
				{
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						IStrategoTerm t_2_111 = term.getSubterm(0); 
						// AxisDescendantOrSelf passes the whole context, root included, to
						// collect_all_1_0. That strategy walks the term and offers each subterm to
						// lifted1126, which carries the node test.
						if(t_2_111.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) t_2_111).getConstructor()) 
						{ 
							if(descendantOrSelfTest.value == null) 
							{ 
								descendantOrSelfTest.value = term.getSubterm(1); 
							} 
							else if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) 
							{ 
								break descendantOrSelfMatch;
							} 
							if(this.s_690.value != null) 
							{ 
								term = this.s_690.value; 
								lifted1126 s_2_x_1_4 = new lifted1126(); 
								s_2_x_1_4.u_575 = descendantOrSelfTest; 
								term = collect_all_1_0.instance.invoke(context, term, s_2_x_1_4); 
								if(term != null) 
								{ 
									return term; 
								} 
							} 
						} 
					} 
				}
				term = orig_107_3; 
				final IStrategoTerm orig_114_3 = term; 
				TermReference childTest = new TermReference(); 
				childMatch:
				{
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						IStrategoTerm t_2_115 = term.getSubterm(0); 
						// AxisChild keeps those direct subterms of the context on which
						// lifted1127, holding the node test, succeeds. filter_1_0 drops failures
						// instead of failing, so a context with no matching child yields an empty
						// list.
						if(t_2_115.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl) t_2_115).getConstructor()) 
						{ 
							if(childTest.value == null) 
							{ 
								childTest.value = term.getSubterm(1); 
							} 
							else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) 
							{ 
								break childMatch;
							} 
							if(this.s_690.value != null) 
							{ 
								term = this.s_690.value; 
								term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
								lifted1127 s_2_x_1_6 = new lifted1127(); 
								s_2_x_1_6.r_575 = childTest; 
								term = filter_1_0.instance.invoke(context, term, s_2_x_1_6); 
								if(term != null) 
								{ 
									return term; 
								} 
							} 
						} 
					} 
				}
				term = orig_114_3; 
				final IStrategoTerm orig_124_3 = term; 
				IStrategoConstructor c_2_127 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_2_127 = ((IStrategoAppl) term).getConstructor();
				}
				if(c_2_127 == editor_2._consFwdStep_2) 
				{ 
					IStrategoTerm annoTest = null;
					IStrategoTerm t_2_128 = term.getSubterm(0); 
					// The annotation axis uses the context's annotation list as the context for
					// the node test.
					if(t_2_128.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) t_2_128).getConstructor()) 
					{ 
						annoTest = term.getSubterm(1); 
						final IStrategoTerm orig_130_0 = term; 
						if(this.s_690.value != null) 
						{ 
							term = this.s_690.value; 
							final IStrategoTerm orig_130_1 = term; 
							// A context without annotations gives the empty list at once, without
							// evaluating the test.
							term = has_annos_0_0.instance.invoke(context, term); 
							if(term == null) 
							{ 
								term = orig_130_1; 
								term = editor_2.constNil0;
								return term; 
							} 
						} 
						term = orig_130_0; 
						term = annoTest; 
						if(this.s_690.value != null) 
						{ 
							// The annotation list becomes the new context for annoTest, and a
							// successful test result is wrapped in a one-element list.
							term = get_annotations_0_0.instance.invoke(context, this.s_690.value); 
							if(term != null) 
							{ 
								term = eval_0_1.instance.invoke(context, annoTest, term); 
								if(term != null) 
								{ 
									term = termFactory.makeListCons(term, editor_2.constNil0);
									return term; 
								} 
							} 
						} 
						// Every failure after the axis has matched, including a null context,
						// returns the empty list. Once this pattern matches, the case ends with a
						// result rather than falling through.
						term = editor_2.constNil0;
						return term; 
					} 
					term = orig_124_3; 
				} 
				if(c_2_127 == editor_2._consFwdStep_2) 
				{ 
					IStrategoTerm childIndex = null;
					IStrategoTerm childList = null;
					IStrategoTerm t_2_141 = term.getSubterm(0); 
					// AxisChildIndexed(i) picks one direct subterm of the context by position.
					if(t_2_141.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) t_2_141).getConstructor()) 
					{ 
						childIndex = t_2_141.getSubterm(0); 
						if(this.s_690.value != null) 
						{ 
							term = this.s_690.value; 
							childList = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
							// make_int_0_0 converts the index subterm, and index_0_0 then receives
							// the tuple (index, children) built just below.
							term = make_int_0_0.instance.invoke(context, childIndex); 
							if(term != null) 
							{ 
								term = termFactory.makeTuple(new IStrategoTerm[]{term, childList});
								term = index_0_0.instance.invoke(context, term); 
								if(term != null) 
								{ 
									term = termFactory.makeListCons(term, editor_2.constNil0);
									return term; 
								} 
							} 
							// A failed conversion or a position outside the child list gives the
							// empty list rather than failure. Only a null context lets control
							// fall through to the restore.
							term = editor_2.constNil0;
							return term; 
						} 
					} 
					term = orig_124_3; 
				} 
				final IStrategoTerm orig_153_3 = term; 
				IStrategoTerm predicateSource = null;
				TermReference predicateTest = new TermReference();
				predicateMatch:
				{
					// Predicate(source, test) evaluates source against the context, then keeps the
					// items of that result on which lifted1128, carrying test, succeeds.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						predicateSource = term.getSubterm(0); 
						if(predicateTest.value == null) 
						{ 
							predicateTest.value = term.getSubterm(1); 
						} 
						else if(predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1))) 
						{ 
							break predicateMatch;
						} 
						term = eval_0_1.instance.invoke(context, predicateSource, this.s_690.value); 
						if(term != null) 
						{ 
							lifted1128 s_2_x_1_5 = new lifted1128(); 
							s_2_x_1_5.y_574 = predicateTest; 
							// filter_1_0 needs a list. A non-list source result therefore fails
							// the case, and the expression is restored below.
							term = filter_1_0.instance.invoke(context, term, s_2_x_1_5); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_153_3; 
				final IStrategoTerm orig_50_1 = term; 
				IStrategoConstructor c_2_48 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_2_48 = ((IStrategoAppl) term).getConstructor();
				}
				// NameTest(n) reads the context's constructor name through SSL_get_constructor and
				// returns the context when that name is the same term as n or matches it.
				if(c_2_48 == editor_2._consNameTest_1) 
				{ 
					IStrategoTerm t_2_49 = null;
					t_2_49 = term.getSubterm(0); 
					if(this.s_690.value != null) 
					{ 
						term = this.s_690.value; 
						IStrategoTerm constructorName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
						if(constructorName == t_2_49 || t_2_49.match(constructorName)) 
						{ 
							return term; 
						} 
					} 
					term = orig_50_1; 
				} 
				// Wildcard accepts any non-null context and returns it unchanged.
				if(c_2_48 == editor_2._consWildcard_0) 
				{ 
					if(this.s_690.value != null) 
					{ 
						term = this.s_690.value; 
						return term; 
					} 
					term = orig_50_1; 
				} 
				if(c_2_48 == editor_2._consConsTest_0) 
				{ 
					// matches only constructor applications
					if(this.s_690.value != null) 
					{ 
						term = this.s_690.value; 
						final IStrategoTerm orig_64_0 = term; 
						// The four type tests are tried in turn. The context is returned only when
						// all of them fail; any success leaves the case and restores the term.
						term = is_string_0_0.instance.invoke(context, term); 
						if(term == null) 
						{ 
							term = orig_64_0; 
							final IStrategoTerm orig_65_0 = term; 
							term = is_int_0_0.instance.invoke(context, term); 
							if(term == null) 
							{ 
								term = orig_65_0; 
								final IStrategoTerm orig_66_0 = term; 
								term = is_tuple_0_0.instance.invoke(context, term); 
								if(term == null) 
								{ 
									term = orig_66_0; 
									final IStrategoTerm orig_67_0 = term; 
									term = is_list_0_0.instance.invoke(context, term); 
									if(term == null) 
									{ 
										term = orig_67_0; 
										return term; 
									} 
								} 
							} 
						} 
					} 
					term = orig_50_1; 
				} 
				// AnnotationTest returns has_annotation_0_0's result for the context, not the
				// context itself.
				if(c_2_48 == editor_2._consAnnotationTest_0) 
				{ 
					if(this.s_690.value != null) 
					{ 
						term = has_annotation_0_0.instance.invoke(context, this.s_690.value); 
						if(term != null) 
						{ 
							return term; 
						} 
					} 
					term = orig_50_1; 
				} 
				// ListTest, TupleTest, StringTest and IntTest each return the context when their
				// type check succeeds. Otherwise they restore the term and move to the next test.
				if(c_2_48 == editor_2._consListTest_0) 
				{ 
					if(this.s_690.value != null) 
					{ 
						term = is_list_0_0.instance.invoke(context, this.s_690.value); 
						if(term != null) 
						{ 
							return term; 
						} 
					} 
					term = orig_50_1; 
				} 
				if(c_2_48 == editor_2._consTupleTest_0) 
				{ 
					if(this.s_690.value != null) 
					{ 
						term = is_tuple_0_0.instance.invoke(context, this.s_690.value); 
						if(term != null) 
						{ 
							return term; 
						} 
					} 
					term = orig_50_1; 
				} 
				if(c_2_48 == editor_2._consStringTest_0) 
				{ 
					if(this.s_690.value != null) 
					{ 
						term = is_string_0_0.instance.invoke(context, this.s_690.value); 
						if(term != null) 
						{ 
							return term; 
						} 
					} 
					term = orig_50_1; 
				} 
				if(c_2_48 == editor_2._consIntTest_0) 
				{ 
					if(this.s_690.value != null) 
					{ 
						term = is_int_0_0.instance.invoke(context, this.s_690.value); 
						if(term != null) 
						{ 
							return term; 
						} 
					} 
					term = orig_50_1; 
				} 
				final IStrategoTerm orig_92_1 = term; 
				TermReference eqLeft = new TermReference();
				TermReference eqRight = new TermReference();
				eqMatch:
				{
					// Eq(l, r) binds both operands. split_2_0 then applies lifted1129 and
					// lifted1130 to the Eq term and pairs their results, and each helper is given
					// one operand reference plus the shared s_690.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(eqLeft.value == null) 
						{ 
							eqLeft.value = term.getSubterm(0); 
						} 
						else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) 
						{ 
							break eqMatch;
						} 
						if(eqRight.value == null) 
						{ 
							eqRight.value = term.getSubterm(1); 
						} 
						else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) 
						{ 
							break eqMatch;
						} 
						lifted1130 s_3_x_11 = new lifted1130(); 
						lifted1129 s_2_x_1_11 = new lifted1129(); 
						s_3_x_11.k_574 = eqRight; 
						s_3_x_11.s_690 = this.s_690; 
						s_2_x_1_11.j_574 = eqLeft; 
						s_2_x_1_11.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_11, s_3_x_11); 
						if(term != null) 
						{ 
							// eq_0_0 succeeds only when both sides are equal. If the operands
							// yield (3, 3) the case succeeds, and (3, 4) fails it.
							term = eq_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_92_1; 
				final IStrategoTerm orig_103_3 = term; 
				TermReference neqLeft = new TermReference();
				TermReference neqRight = new TermReference();
				neqMatch:
				{
					// Neq builds the same operand pair as Eq, but succeeds exactly when eq_0_0
					// fails on that pair.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(neqLeft.value == null) 
						{ 
							neqLeft.value = term.getSubterm(0); 
						} 
						else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) 
						{ 
							break neqMatch;
						} 
						if(neqRight.value == null) 
						{ 
							neqRight.value = term.getSubterm(1); 
						} 
						else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) 
						{ 
							break neqMatch;
						} 
						lifted1132 s_3_x_13 = new lifted1132(); 
						lifted1131 s_2_x_1_13 = new lifted1131(); 
						s_3_x_13.f_574 = neqRight; 
						s_3_x_13.s_690 = this.s_690; 
						s_2_x_1_13.e_574 = neqLeft; 
						s_2_x_1_13.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_13, s_3_x_13); 
						if(term != null) 
						{ 
							IStrategoTerm neqOperands = null;
							// The pair is saved before eq_0_0 runs because a failed eq leaves term
							// null. For operands yielding 3 and 4 the result is the pair (3, 4),
							// while (3, 3) fails the case.
							neqOperands = term; 
							term = eq_0_0.instance.invoke(context, term); 
							if(term == null) 
							{ 
								term = neqOperands; 
								return term; 
							} 
						} 
					} 
				}
				term = orig_103_3; 
				final IStrategoTerm orig_133_3 = term; 
				TermReference gtLeft = new TermReference();
				TermReference gtRight = new TermReference();
				gtMatch:
				{
					// Gt, Geq, Lt and Leq follow the Eq steps: both operands are evaluated into a
					// pair, and the library comparison on that pair decides success. For example,
					// Gt fails when the pair is (2, 5).
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(gtLeft.value == null) 
						{ 
							gtLeft.value = term.getSubterm(0); 
						} 
						else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) 
						{ 
							break gtMatch;
						} 
						if(gtRight.value == null) 
						{ 
							gtRight.value = term.getSubterm(1); 
						} 
						else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) 
						{ 
							break gtMatch;
						} 
						lifted1134 s_3_x_15 = new lifted1134(); 
						lifted1133 s_2_x_1_15 = new lifted1133(); 
						s_3_x_15.a_574 = gtRight; 
						s_3_x_15.s_690 = this.s_690; 
						s_2_x_1_15.z_573 = gtLeft; 
						s_2_x_1_15.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_15, s_3_x_15); 
						if(term != null) 
						{ 
							term = gt_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_133_3; 
				final IStrategoTerm orig_152_3 = term; 
				TermReference geqLeft = new TermReference();
				TermReference geqRight = new TermReference();
				geqMatch:
				{
					// Geq hands the pair to geq_0_0; if the comparison fails, the expression is
					// restored and Lt is tried next.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(geqLeft.value == null) 
						{ 
							geqLeft.value = term.getSubterm(0); 
						} 
						else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) 
						{ 
							break geqMatch;
						} 
						if(geqRight.value == null) 
						{ 
							geqRight.value = term.getSubterm(1); 
						} 
						else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) 
						{ 
							break geqMatch;
						} 
						lifted1136 s_3_x_17 = new lifted1136(); 
						lifted1135 s_2_x_1_17 = new lifted1135(); 
						s_3_x_17.v_573 = geqRight; 
						s_3_x_17.s_690 = this.s_690; 
						s_2_x_1_17.u_573 = geqLeft; 
						s_2_x_1_17.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_17, s_3_x_17); 
						if(term != null) 
						{ 
							term = geq_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_152_3; 
				final IStrategoTerm orig_172_3 = term; 
				TermReference ltLeft = new TermReference();
				TermReference ltRight = new TermReference();
				ltMatch:
				{
					// Lt hands the pair to lt_0_0, with the same restore on failure.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(ltLeft.value == null) 
						{ 
							ltLeft.value = term.getSubterm(0); 
						} 
						else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) 
						{ 
							break ltMatch;
						} 
						if(ltRight.value == null) 
						{ 
							ltRight.value = term.getSubterm(1); 
						} 
						else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) 
						{ 
							break ltMatch;
						} 
						lifted1138 s_3_x_19 = new lifted1138(); 
						lifted1137 s_2_x_1_19 = new lifted1137(); 
						s_3_x_19.q_573 = ltRight; 
						s_3_x_19.s_690 = this.s_690; 
						s_2_x_1_19.p_573 = ltLeft; 
						s_2_x_1_19.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_19, s_3_x_19); 
						if(term != null) 
						{ 
							term = lt_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_172_3; 
				final IStrategoTerm orig_189_3 = term; 
				TermReference leqLeft = new TermReference();
				TermReference leqRight = new TermReference();
				leqMatch:
				{
					// Leq hands the pair to leq_0_0 and is the last comparison before the boolean
					// operators.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(leqLeft.value == null) 
						{ 
							leqLeft.value = term.getSubterm(0); 
						} 
						else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) 
						{ 
							break leqMatch;
						} 
						if(leqRight.value == null) 
						{ 
							leqRight.value = term.getSubterm(1); 
						} 
						else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) 
						{ 
							break leqMatch;
						} 
						lifted1140 s_3_x_21 = new lifted1140(); 
						lifted1139 s_2_x_1_21 = new lifted1139(); 
						s_3_x_21.l_573 = leqRight; 
						s_3_x_21.s_690 = this.s_690; 
						s_2_x_1_21.k_573 = leqLeft; 
						s_2_x_1_21.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_21, s_3_x_21); 
						if(term != null) 
						{ 
							term = leq_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_189_3; 
				final IStrategoTerm orig_206_3 = term; 
				IStrategoConstructor c_2_222 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_2_222 = ((IStrategoAppl) term).getConstructor();
				}
				// Or returns the left operand's result when it succeeds and only otherwise tries
				// the right. Both sides see the same context, and if both fail the Or term is
				// restored.
				if(c_2_222 == editor_2._consOr_2) 
				{ 
					IStrategoTerm t_2_223 = null;
					IStrategoTerm t_3_223 = null;
					t_2_223 = term.getSubterm(0); 
					t_3_223 = term.getSubterm(1); 
					term = eval_0_1.instance.invoke(context, t_2_223, this.s_690.value); 
					if(term != null) 
					{ 
						return term; 
					} 
					term = eval_0_1.instance.invoke(context, t_3_223, this.s_690.value); 
					if(term != null) 
					{ 
						return term; 
					} 
					term = orig_206_3; 
				} 
				// And fails as soon as its left operand fails, so the right operand is not
				// evaluated in that case.
				if(c_2_222 == editor_2._consAnd_2) 
				{ 
					IStrategoTerm t_2_229 = null;
					IStrategoTerm t_3_229 = null;
					t_2_229 = term.getSubterm(0); 
					t_3_229 = term.getSubterm(1); 
					term = eval_0_1.instance.invoke(context, t_2_229, this.s_690.value); 
					if(term != null) 
					{ 
						// The right operand is evaluated against the same context as the left
						// operand. It runs only when the left succeeds, and its result is
						// returned.
						term = eval_0_1.instance.invoke(context, t_3_229, this.s_690.value); 
						if(term != null) 
						{ 
							return term; 
						} 
					} 
					term = orig_206_3; 
				} 
				final IStrategoTerm orig_225_3 = term; 
				TermReference minusLeft = new TermReference();
				TermReference minusRight = new TermReference();
				minusMatch:
				{
					// Minus pairs its two operand results and uses subt_0_0, which subtracts the
					// second from the first; operands yielding 7 and 3 give 4.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(minusLeft.value == null) 
						{ 
							minusLeft.value = term.getSubterm(0); 
						} 
						else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) 
						{ 
							break minusMatch;
						} 
						if(minusRight.value == null) 
						{ 
							minusRight.value = term.getSubterm(1); 
						} 
						else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) 
						{ 
							break minusMatch;
						} 
						lifted1142 s_3_x_23 = new lifted1142(); 
						lifted1141 s_2_x_1_23 = new lifted1141(); 
						s_3_x_23.v_572 = minusRight; 
						s_3_x_23.s_690 = this.s_690; 
						s_2_x_1_23.u_572 = minusLeft; 
						s_2_x_1_23.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_23, s_3_x_23); 
						if(term != null) 
						{ 
							term = subt_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_225_3; 
				final IStrategoTerm orig_242_3 = term; 
				TermReference negated = new TermReference();
				unaryMinusMatch:
				{
					// UMinus has one operand. split_2_0 pairs lifted1143's result, a shared
					// instance with no operand field, with the operand's result, so the value is
					// lifted1143's result minus the operand.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(negated.value == null) 
						{ 
							negated.value = term.getSubterm(0); 
						} 
						else if(negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) 
						{ 
							break unaryMinusMatch;
						} 
						lifted1144 s_3_x_24 = new lifted1144(); 
						s_3_x_24.q_572 = negated; 
						s_3_x_24.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, lifted1143.instance, s_3_x_24); 
						if(term != null) 
						{ 
							term = subt_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_242_3; 
				final IStrategoTerm orig_244_3 = term; 
				TermReference plusLeft = new TermReference();
				TermReference plusRight = new TermReference();
				plusMatch:
				{
					// Plus uses the same split steps with add_0_0; operands yielding 2 and 3 give
					// 5.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(plusLeft.value == null) 
						{ 
							plusLeft.value = term.getSubterm(0); 
						} 
						else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) 
						{ 
							break plusMatch;
						} 
						if(plusRight.value == null) 
						{ 
							plusRight.value = term.getSubterm(1); 
						} 
						else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) 
						{ 
							break plusMatch;
						} 
						lifted1146 s_3_x_25 = new lifted1146(); 
						lifted1145 s_2_x_1_25 = new lifted1145(); 
						s_3_x_25.m_572 = plusRight; 
						s_3_x_25.s_690 = this.s_690; 
						s_2_x_1_25.l_572 = plusLeft; 
						s_2_x_1_25.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_25, s_3_x_25); 
						if(term != null) 
						{ 
							term = add_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_244_3; 
				final IStrategoTerm orig_246_3 = term; 
				TermReference mulLeft = new TermReference();
				TermReference mulRight = new TermReference();
				mulMatch:
				{
					// Mul multiplies the pair with mul_0_0; operands yielding 4 and 3 give 12.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(mulLeft.value == null) 
						{ 
							mulLeft.value = term.getSubterm(0); 
						} 
						else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) 
						{ 
							break mulMatch;
						} 
						if(mulRight.value == null) 
						{ 
							mulRight.value = term.getSubterm(1); 
						} 
						else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) 
						{ 
							break mulMatch;
						} 
						lifted1148 s_3_x_27 = new lifted1148(); 
						lifted1147 s_2_x_1_27 = new lifted1147(); 
						s_3_x_27.h_572 = mulRight; 
						s_3_x_27.s_690 = this.s_690; 
						s_2_x_1_27.g_572 = mulLeft; 
						s_2_x_1_27.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_27, s_3_x_27); 
						if(term != null) 
						{ 
							term = mul_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_246_3; 
				final IStrategoTerm orig_248_3 = term; 
				TermReference divLeft = new TermReference();
				TermReference divRight = new TermReference();
				divMatch:
				{
					// Div hands the operand pair to div_0_0, and a failed division fails the case
					// and restores the expression.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(divLeft.value == null) 
						{ 
							divLeft.value = term.getSubterm(0); 
						} 
						else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) 
						{ 
							break divMatch;
						} 
						if(divRight.value == null) 
						{ 
							divRight.value = term.getSubterm(1); 
						} 
						else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) 
						{ 
							break divMatch;
						} 
						lifted1150 s_3_x_29 = new lifted1150(); 
						lifted1149 s_2_x_1_29 = new lifted1149(); 
						s_3_x_29.c_572 = divRight; 
						s_3_x_29.s_690 = this.s_690; 
						s_2_x_1_29.b_572 = divLeft; 
						s_2_x_1_29.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_29, s_3_x_29); 
						if(term != null) 
						{ 
							term = div_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_248_3; 
				final IStrategoTerm orig_250_3 = term; 
				TermReference modLeft = new TermReference();
				TermReference modRight = new TermReference();
				modMatch:
				{
					// Mod hands the operand pair to mod_0_0, with the same restore on failure.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(modLeft.value == null) 
						{ 
							modLeft.value = term.getSubterm(0); 
						} 
						else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) 
						{ 
							break modMatch;
						} 
						if(modRight.value == null) 
						{ 
							modRight.value = term.getSubterm(1); 
						} 
						else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) 
						{ 
							break modMatch;
						} 
						lifted1152 s_3_x_31 = new lifted1152(); 
						lifted1151 s_2_x_1_31 = new lifted1151(); 
						s_3_x_31.x_571 = modRight; 
						s_3_x_31.s_690 = this.s_690; 
						s_2_x_1_31.w_571 = modLeft; 
						s_2_x_1_31.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_31, s_3_x_31); 
						if(term != null) 
						{ 
							term = mod_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_250_3; 
				final IStrategoTerm orig_251_3 = term; 
				TermReference unionLeft = new TermReference();
				TermReference unionRight = new TermReference();
				unionMatch:
				{
					// Union hands the pair of operand results to union_0_0, which fails unless
					// both are lists.
					if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) 
					{ 
						if(unionLeft.value == null) 
						{ 
							unionLeft.value = term.getSubterm(0); 
						} 
						else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) 
						{ 
							break unionMatch;
						} 
						if(unionRight.value == null) 
						{ 
							unionRight.value = term.getSubterm(1); 
						} 
						else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) 
						{ 
							break unionMatch;
						} 
						lifted1154 s_3_x_33 = new lifted1154(); 
						lifted1153 s_2_x_1_33 = new lifted1153(); 
						s_3_x_33.s_571 = unionRight; 
						s_3_x_33.s_690 = this.s_690; 
						s_2_x_1_33.r_571 = unionLeft; 
						s_2_x_1_33.s_690 = this.s_690; 
						term = split_2_0.instance.invoke(context, term, s_2_x_1_33, s_3_x_33); 
						if(term != null) 
						{ 
							term = union_0_0.instance.invoke(context, term); 
							if(term != null) 
							{ 
								return term; 
							} 
						} 
					} 
				}
				term = orig_251_3; 
				final IStrategoTerm orig_252_0 = term; 
				IStrategoConstructor c_2_300 = null;
				if (term.getTermType() == IStrategoTerm.APPL)
				{
					c_2_300 = ((IStrategoAppl) term).getConstructor();
				}
				// Literal(x) yields x as it is. Control then skips every remaining case, and x is
				// returned at the end of invoke.
				if(c_2_300 == editor_2._consLiteral_1) 
				{ 
					IStrategoTerm literal = null;
					literal = term.getSubterm(0); 
					term = literal; 
				} 
				else 
				{ 
					// Numeric(d) returns d unchanged when it is not a string. A string is parsed
					// by string_to_int_0_0, so "42" becomes 42.
					if(c_2_300 == editor_2._consNumeric_1) 
					{ 
						IStrategoTerm digits = null;
						digits = term.getSubterm(0); 
						term = is_string_0_0.instance.invoke(context, digits); 
						if(term == null) 
						{ 
							term = digits; 
							return term; 
						} 
						term = string_to_int_0_0.instance.invoke(context, term); 
						if(term != null) 
						{ 
							return term; 
						} 
						// A string that does not parse restores the Numeric term, and the fallback
						// below is tried.
						term = orig_252_0; 
					} 
					// fallback: literal values and calls are tried once more before failing
					final IStrategoTerm orig_253_0 = term; 
					IStrategoTerm t_253_0 = null;
					t_253_0 = term; 
					term = is_string_0_0.instance.invoke(context, t_253_0); 
					if(term == null) 
					{ 
						term = orig_253_0; 
						final IStrategoTerm orig_254_0 = term; 
						IStrategoTerm t_254_0 = null;
						t_254_0 = term; 
						term = is_int_0_0.instance.invoke(context, t_254_0); 
						if(term == null) 
						{ 
							term = orig_254_0; 
							final IStrategoTerm orig_255_0 = term; 
							IStrategoConstructor c_1_0 = null;
							if (term.getTermType() == IStrategoTerm.APPL)
							{
								c_1_0 = ((IStrategoAppl) term).getConstructor();
							}
							if(c_1_0 == editor_2._consCall_2) 
							{
								IStrategoTerm t_5_0 = term.getSubterm(0); 
								// The fallback "value" call tests the context as a string first,
								// then tests the saved context again as an integer.
								if(t_5_0.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) t_5_0).stringValue()))
								{
									IStrategoTerm t_6_0 = term.getSubterm(1); 
									if(t_6_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_6_0).isEmpty() && this.s_690.value != null) 
									{
										term = this.s_690.value; 
										final IStrategoTerm orig_256_0 = term; 
										term = is_string_0_0.instance.invoke(context, term); 
										if(term != null) 
										{ 
											return term; 
										} 
										term = is_int_0_0.instance.invoke(context, orig_256_0); 
										if(term != null) 
										{ 
											return term; 
										} 
									} 
								} 
								term = orig_255_0; 
							} 
							if(c_1_0 == editor_2._consCall_2) 
							{
								IStrategoTerm t_5_1 = term.getSubterm(0); 
								// The fallback "term" call returns any non-null context.
								if(t_5_1.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) t_5_1).stringValue()))
								{
									IStrategoTerm t_6_1 = term.getSubterm(1); 
									if(t_6_1.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_6_1).isEmpty() && this.s_690.value != null) 
									{
										term = this.s_690.value; 
										return term; 
									} 
								} 
								term = orig_255_0; 
							} 
							if(c_1_0 == editor_2._consCall_2) 
							{
								IStrategoTerm notArg = null;
								IStrategoTerm t_5_2 = term.getSubterm(0); 
								// The fallback "not" returns the Call term itself when its single
								// argument fails on the context.
								if(t_5_2.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) t_5_2).stringValue()))
								{
									IStrategoTerm t_6_2 = term.getSubterm(1); 
									if(t_6_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_6_2).isEmpty()) 
									{
										notArg = ((IStrategoList) t_6_2).head(); 
										IStrategoTerm t_7_2 = ((IStrategoList) t_6_2).tail(); 
										if(t_7_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_7_2).isEmpty()) 
										{
											final IStrategoTerm orig_257_0 = term; 
											term = eval_0_1.instance.invoke(context, notArg, this.s_690.value); 
											if(term == null) 
											{ 
												term = orig_257_0; 
												return term; 
											} 
										} 
									} 
								} 
								term = orig_255_0; 
							} 
							if(c_1_0 == editor_2._consCall_2) 
							{
								IStrategoTerm t_5_3 = term.getSubterm(0); 
								// The fallback "true" returns any non-null context.
								if(t_5_3.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) t_5_3).stringValue()))
								{
									IStrategoTerm t_6_3 = term.getSubterm(1); 
									if(t_6_3.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_6_3).isEmpty() && this.s_690.value != null) 
									{
										term = this.s_690.value; 
										return term; 
									} 
								} 
								term = orig_255_0; 
							} 
							if(c_1_0 == editor_2._consCall_2) 
							{
								IStrategoTerm t_5_4 = term.getSubterm(0); 
								if(t_5_4.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) t_5_4).stringValue()))
								{
									IStrategoTerm t_6_4 = term.getSubterm(1); 
									if(t_6_4.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_6_4).isEmpty()) 
									{
									} 
								} 
								term = orig_255_0; 
							} 
							if(c_1_0 == editor_2._consCall_2) 
							{
								IStrategoTerm t_5_5 = term.getSubterm(0); 
								// The fallback "string-length" with no arguments counts the
								// characters of a string context.
								if(t_5_5.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) t_5_5).stringValue()))
								{
									IStrategoTerm t_6_5 = term.getSubterm(1); 
									if(t_6_5.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_6_5).isEmpty() && this.s_690.value != null) 
									{
										term = is_string_0_0.instance.invoke(context, this.s_690.value); 
										if(term != null) 
										{ 
											term = explode_string_0_0.instance.invoke(context, term); 
											if(term != null) 
											{ 
												term = length_0_0.instance.invoke(context, term); 
												if(term != null) 
												{ 
													return term; 
												} 
											} 
										} 
									} 
								} 
								term = orig_255_0; 
							} 
							if(c_1_0 == editor_2._consCall_2) 
							{
								IStrategoTerm lengthArg = null;
								IStrategoTerm t_5_6 = term.getSubterm(0); 
								// The fallback "string-length" with one argument evaluates it
								// first and counts the characters of the resulting string.
								if(t_5_6.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) t_5_6).stringValue()))
								{
									IStrategoTerm t_6_6 = term.getSubterm(1); 
									if(t_6_6.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_6_6).isEmpty()) 
									{
										lengthArg = ((IStrategoList) t_6_6).head(); 
										IStrategoTerm t_7_6 = ((IStrategoList) t_6_6).tail(); 
										if(t_7_6.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_7_6).isEmpty()) 
										{
											term = eval_0_1.instance.invoke(context, lengthArg, this.s_690.value); 
											if(term != null) 
											{ 
												term = is_string_0_0.instance.invoke(context, term); 
												if(term != null) 
												{ 
													term = explode_string_0_0.instance.invoke(context, term); 
													if(term != null) 
													{ 
														term = length_0_0.instance.invoke(context, term); 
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
							// Reaching this line means no case applied, so null reports failure to
							// the caller.
							return null; 
						} 
						// The saved integer term is returned at the end of invoke.
						term = t_254_0; 
					} 
					else 
					{ 
						// The saved string term is returned at the end of invoke.
						term = t_253_0; 
					} 
				} 
			} 
			else 
			{ 
				// t_0_1 is the integer expression saved before the is_int_0_0 test, which left
				// term equal to it.
				term = t_0_1; 
			} 
		} 
		else 
		{ 
			term = t_0_0; 
		} 
		// Each path reaching this line carries a non-null term: the string or integer expression
		// itself, a Literal's subterm, or a term saved in the fallback.
		return term;
	}
}
