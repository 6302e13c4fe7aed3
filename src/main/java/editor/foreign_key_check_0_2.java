/*
 * Turns an Att attribute term into a string by trying two rewrite rules in turn, and returns null
 * when neither applies. Both rules read an integer count from the attribute's annotations under
 * editor_2.const116 and resolve table and column names through env_prim and declaration_prim. Each
 * name is turned into a string and rewritten with string_replace, and the pieces are joined with
 * concat_strings. The first rule hands its bindings to foreign_key_check_0_2_fragment_0 through
 * shared TermReference objects and concatenates what that fragment returns. The second rule builds
 * its own list of constants and pieces. Each call pushes a frame name and pops it with
 * popOnSuccess or popOnFailure before returning.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Callers reach this strategy through the shared instance and call invoke with the attribute term
 * plus the two term arguments. It keeps no state between calls: every binding is a local of
 * invoke, so nothing leaks from one attribute to the next.
 */
public class foreign_key_check_0_2 extends Strategy 
{ 
   /**
    * A single shared instance is enough, because invoke works only on its locals and on the
    * context passed in.
    */
   public static foreign_key_check_0_2 instance = new foreign_key_check_0_2();

   /**
    * Returns the annotated string from whichever rule succeeds first, or null when both fail. term
    * is the attribute to translate. env_prim is passed to every lookup. declaration_prim is the
    * declaration whose ultimate super type both rules look up.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env_prim, IStrategoTerm declaration_prim) 
   {
      // The factory builds the comparison tuples, the list cells of the second rule's result and
      // the result annotations.
      ITermFactory factory_prim = context.getFactory();
      // Pushes this strategy's name on the context stack. Each return below is preceded by
      // popOnSuccess or popOnFailure, so the stack stays balanced whichever rule decides the
      // outcome.
      context.push("foreign_key_check_0_2");
      // Keeps the untouched input, because the first rule overwrites term with every intermediate
      // result and the second rule must restart from the attribute itself.
      IStrategoTerm copy_prim = term;
      IStrategoTerm annos1 = null;
      IStrategoTerm annValue1 = null;
      // The TermReference holders are the bindings the fragment object reads later. Each starts
      // empty and is bound on first use; a value that is already bound must be identical to or
      // match() the new one, or the step fails.
      TermReference tableName = new TermReference();
      TermReference superTableName = new TermReference();
      IStrategoTerm typeName = null;
      TermReference typeTableName = new TermReference();
      IStrategoTerm superType = null;
      IStrategoTerm input1 = null;
      // These hold the two parts of the tuple returned by the connection lookup. connCol0 becomes
      // the column-name string, while connCol1 is only handed on to the fragment.
      TermReference connCol0 = new TermReference();
      TermReference connCol1 = new TermReference();
      IStrategoTerm matched1 = null;
      IStrategoTerm annosArg1 = null;
      IStrategoTerm saved1 = null;
      TermReference tableNameReplaced = new TermReference();
      IStrategoTerm saved2 = null;
      IStrategoTerm pattern1 = null;
      IStrategoTerm str1 = null;
      IStrategoTerm replaceIn1 = null;
      TermReference colNameReplaced = new TermReference();
      IStrategoTerm saved3 = null;
      IStrategoTerm pattern2 = null;
      IStrategoTerm str2 = null;
      IStrategoTerm replaceIn2 = null;
      // This method never binds these five references (the fragment binding and fragmentVar0 to
      // fragmentVar3), so they reach the fragment empty. Any value they end up holding comes from
      // the fragment itself.
      TermReference fragmentBinding = new TermReference();
      TermReference currentRef = new TermReference();
      TermReference fragmentVar0 = new TermReference();
      TermReference fragmentVar1 = new TermReference();
      TermReference fragmentVar2 = new TermReference();
      TermReference fragmentVar3 = new TermReference();
      // input1 keeps the matched attribute for the lookups that take the whole attribute, since
      // term is reused for every intermediate result.
      input1 = term;
      // first rule: Att(Name(_), DeclType(Name(type)), annos)
      firstRule: {
         // The constructor is compared by identity,
         // so only terms built with editor_2's Att constructor match.
         if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
            // Subterm 0 must be a Name application. Its argument is never bound; only the shape of
            // the subterm is checked.
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
               // Subterm 1 must be DeclType wrapping a Name. Any other declared-type form fails
               // this match, and the second rule, which demands the same shape, then fails as
               // well.
               IStrategoTerm declType = term.getSubterm(1);
               if (declType.getTermType() == IStrategoTerm.APPL
                     && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                  IStrategoTerm declTypeName = declType.getSubterm(0);
                  if (declTypeName.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
                     // typeName is the argument of the declared type's Name and is later resolved
                     // with get$Type. annos, the third subterm, is the annotation list that holds
                     // the count.
                     typeName = declTypeName.getSubterm(0);
                     annos1 = term.getSubterm(2);
                     matched1 = term;
                     annosArg1 = annos1;
                     // Reads the annotation keyed by editor_2.const116 from the attribute's
                     // annotation list. If none is found, term is null, the whole first rule is
                     // skipped and control falls through to the second rule.
                     term = get$Att$Ann$Value_0_1.instance.invoke(context, annosArg1, editor_2.const116);
                     if (term != null) {
                        annValue1 = term;
                        // make_int turns the annotation value into an integer n. The tuple (n,
                        // const2) then goes to gt_0_0, which succeeds only when n is greater than
                        // const2.
                        term = make_int_0_0.instance.invoke(context, annValue1);
                        // Acceptance is an either-or. A count greater than editor_2.const2 leaves
                        // this block at once. Otherwise the count must equal editor_2.const111, or
                        // the first rule gives up.
                        countOk: {
                           if (term != null) {
                              term = factory_prim.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
                              term = gt_0_0.instance.invoke(context, term);
                              if (term != null) {
                                 break countOk;
                              }
                           }
                           // The fallback recomputes the integer from annValue1, because term now
                           // holds the failed comparison result or null rather than the number.
                           term = make_int_0_0.instance.invoke(context, annValue1);
                           if (term == null) {
                              break firstRule;
                           }
                           // eq_0_0 on the pair (n, const111) succeeds only on equality. A null
                           // result ends the first rule without any report.
                           term = factory_prim.makeTuple(new IStrategoTerm[]{term, editor_2.const111});
                           term = eq_0_0.instance.invoke(context, term);
                           if (term == null) {
                              break firstRule;
                           }
                        }
                        // Restores the matched attribute as the current term. saved1 lets the
                        // name-string steps restart from it after the lookup block has reused
                        // term.
                        term = matched1;
                        saved1 = matched1;
                        // beforeLookup1 is the term given to the failure report when any step of
                        // the lookup chain fails. It is the attribute, not a partial lookup
                        // result.
                        IStrategoTerm beforeLookup1 = term;
                        // The lookups run in a fixed order: the ultimate super type of
                        // declaration_prim, the attribute's table name under that super type, the
                        // super type's table name, the declared type's root table name, then the
                        // connection column pair. A null at any step skips to the report code.
                        term = get$Ultimate$Super$Type_0_1.instance.invoke(context, declaration_prim, env_prim);
                        lookupDone: {
                           lookupFailed: {
                              if (term != null) {
                                 superType = term;
                                 // table$Name_0_2 takes the whole attribute plus the super type,
                                 // whereas the super type's own table name comes from
                                 // table$Name_0_1 in the next step.
                                 term = table$Name_0_2.instance.invoke(context, input1, env_prim, term);
                                 if (term != null) {
                                    // This binds tableName on first use. For example, had it
                                    // already held a term X and the lookup returned a Y that does
                                    // not match X, control would leave lookupFailed and go to the
                                    // report.
                                    if (tableName.value == null) {
                                       tableName.value = term;
                                    } else if (tableName.value != term && !tableName.value.match(term)) {
                                       break lookupFailed;
                                    }
                                    // The super type's table name is bound to superTableName. In
                                    // this rule only the fragment reads it.
                                    term = table$Name_0_1.instance.invoke(context, superType, env_prim);
                                    if (term != null) {
                                       if (superTableName.value == null) {
                                          superTableName.value = term;
                                       } else if (superTableName.value != term && !superTableName.value.match(term)) {
                                          break lookupFailed;
                                       }
                                       // Resolves typeName in env_prim, then climbs to that type's
                                       // ultimate super type before taking its table name. So
                                       // typeTableName comes from the root of the declared type's
                                       // hierarchy.
                                       term = get$Type_0_1.instance.invoke(context, env_prim, typeName);
                                       if (term != null) {
                                          term = get$Ultimate$Super$Type_0_1.instance.invoke(context,
                                                term, env_prim);
                                          if (term != null) {
                                             term = table$Name_0_1.instance.invoke(context, term, env_prim);
                                             if (term != null) {
                                                if (typeTableName.value == null) {
                                                   typeTableName.value = term;
                                                } else if (typeTableName.value != term
                                                      && !typeTableName.value.match(term)) {
                                                   break lookupFailed;
                                                }
                                                // The connection lookup takes the attribute and the
                                                // super type, not the table names found above. Its
                                                // result is split across connCol0 and connCol1.
                                                term = connection$Table$Col$Names_0_2.instance.invoke(context,
                                                      input1, env_prim, superType);
                                                // The connection lookup must return a 2-tuple. Any
                                                // other shape, or a second column that does not
                                                // match an existing binding, falls through to the
                                                // failure report.
                                                if (term != null && term.getTermType() == IStrategoTerm.TUPLE
                                                      && term.getSubtermCount() == 2) {
                                                   // Binds the first column. A previously bound
                                                   // connCol0 that fails to match the tuple's first
                                                   // element counts as a failed lookup and leads to the
                                                   // report.
                                                   if (connCol0.value == null) {
                                                      connCol0.value = term.getSubterm(0);
                                                   } else if (connCol0.value != term.getSubterm(0)
                                                         && !connCol0.value.match(term.getSubterm(0))) {
                                                      break lookupFailed;
                                                   }
                                                   // Binding connCol1 is the last step of the chain, so
                                                   // reaching lookupDone here is the only way to skip
                                                   // the report. A non-matching second element falls
                                                   // out and reaches it.
                                                   if (connCol1.value == null) {
                                                      connCol1.value = term.getSubterm(1);
                                                      break lookupDone;
                                                   }
                                                   if (connCol1.value == term.getSubterm(1)
                                                         || connCol1.value.match(term.getSubterm(1))) {
                                                      break lookupDone;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                           // Reached only when some lookup failed. The report gets the matched
                           // attribute together with editor_2.const134 and the current frame
                           // names.
                           term = beforeLookup1;
                           IStrategoTerm reportTerm = null;
                           IStrategoTerm frameNames = null;
                           IStrategoTerm reportArg = null;
                           reportTerm = term;
                           // The stack trace primitive returns the frame names currently on the
                           // context. A null here abandons the first rule.
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                 Term.NO_STRATEGIES, Term.NO_TERMS);
                           if (term == null) {
                              break firstRule;
                           }
                           frameNames = term;
                           reportArg = reportTerm;
                           // A null from report_with_failure ends the first rule. A non-null
                           // result lets control continue with whatever bindings were made before
                           // the failure, and the null checks below guard against the unbound
                           // ones.
                           term = report_with_failure_0_2.instance.invoke(context, reportArg, editor_2.const134,
                                 frameNames);
                           if (term == null) {
                              break firstRule;
                           }
                        }
                        // Restarts from the saved attribute. saved2 carries it to the column step
                        // after term has been reused for the table name.
                        term = saved1;
                        saved2 = term;
                        // The rest of the rule is skipped when no table name was bound, which can
                        // happen after a report that did not fail.
                        if (tableName.value != null) {
                           term = tableName.value;
                           IStrategoTerm beforeConcat1 = term;
                           // The text conversion tries four strategies in order, each starting
                           // again from the saved value. concat_strings handles a list of strings,
                           // is_string keeps a string as it is, and int_to_string and
                           // real_to_string handle numbers. For example, a plain string fails
                           // concat_strings and passes is_string unchanged, while the int 7
                           // becomes "7".
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if (term == null) {
                              term = beforeConcat1;
                              IStrategoTerm beforeIsString1 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                 term = beforeIsString1;
                                 IStrategoTerm beforeIntToString1 = term;
                                 term = int_to_string_0_0.instance.invoke(context, term);
                                 if (term == null) {
                                    term = beforeIntToString1;
                                    IStrategoTerm beforeRealToString1 = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                       term = beforeRealToString1;
                                       IStrategoTerm failTerm = null;
                                       IStrategoTerm frameTail = null;
                                       IStrategoTerm failArg = null;
                                       failTerm = term;
                                       // When no conversion applies, the frame names are fetched
                                       // to build a failure report.
                                       term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                             term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                       // The frame names must be a non-empty list
                                       // because the first entry is dropped with tail(). An empty
                                       // list or a non-list abandons the rule instead of throwing.
                                       if (term == null || term.getTermType() != IStrategoTerm.LIST
                                             || ((IStrategoList) term).isEmpty()) {
                                          break firstRule;
                                       }
                                       // tail() drops the first frame name. For frames [a, b, c]
                                       // the report receives [b, c].
                                       frameTail = ((IStrategoList) term).tail();
                                       failArg = frameTail;
                                       // report_failure receives the shortened frame list,
                                       // editor_2.const135 and the value that could not be
                                       // converted. A null ends the rule; otherwise its result is
                                       // used as the text in the replacement below.
                                       term = report_failure_0_2.instance.invoke(context, failArg,
                                             editor_2.const135, failTerm);
                                       if (term == null) {
                                          break firstRule;
                                       }
                                    }
                                 }
                              }
                           }
                           // str1 is the table name as text, whether it came from a conversion or
                           // from the report result.
                           str1 = term;
                           pattern1 = editor_2.const132;
                           replaceIn1 = str1;
                           // string_replace gets editor_2.const132 as the pattern and
                           // editor_2.const163 as the replacement. A null result ends the rule.
                           term = string_replace_0_2.instance.invoke(context, replaceIn1, pattern1, editor_2.const163);
                           if (term != null) {
                              // tableNameReplaced is one of the values the fragment reads, so it
                              // is bound here before the fragment is created.
                              if (tableNameReplaced.value == null) {
                                 tableNameReplaced.value = term;
                              } else if (tableNameReplaced.value != term && !tableNameReplaced.value.match(term)) {
                                 break firstRule;
                              }
                              // Returns to the saved attribute so the column step starts from the
                              // same term. saved3 later becomes currentRef's value.
                              term = saved2;
                              saved3 = saved2;
                              // Repeats the same text conversion for the first connection column.
                              // The rule ends here if that column was never bound.
                              if (connCol0.value != null) {
                                 term = connCol0.value;
                                 IStrategoTerm beforeConcat2 = term;
                                 term = concat_strings_0_0.instance.invoke(context, term);
                                 if (term == null) {
                                    term = beforeConcat2;
                                    IStrategoTerm beforeIsString2 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                       term = beforeIsString2;
                                       IStrategoTerm beforeIntToString2 = term;
                                       term = int_to_string_0_0.instance.invoke(context, term);
                                       if (term == null) {
                                          term = beforeIntToString2;
                                          IStrategoTerm beforeRealToString2 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                             term = beforeRealToString2;
                                             IStrategoTerm failTerm = null;
                                             IStrategoTerm frameTail = null;
                                             IStrategoTerm failArg = null;
                                             failTerm = term;
                                             term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                   term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                             if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                   || ((IStrategoList) term).isEmpty()) {
                                                break firstRule;
                                             }
                                             frameTail = ((IStrategoList) term).tail();
                                             failArg = frameTail;
                                             term = report_failure_0_2.instance.invoke(context, failArg,
                                                   editor_2.const135, failTerm);
                                             if (term == null) {
                                                break firstRule;
                                             }
                                          }
                                       }
                                    }
                                 }
                                 // str2 is the first connection column as text.
                                 str2 = term;
                                 pattern2 = editor_2.const132;
                                 replaceIn2 = str2;
                                 // Same pattern, editor_2.const132, but with editor_2.const164 as
                                 // the replacement. The result is bound to colNameReplaced.
                                 term = string_replace_0_2.instance.invoke(context, replaceIn2, pattern2,
                                       editor_2.const164);
                                 if (term != null) {
                                    if (colNameReplaced.value == null) {
                                       colNameReplaced.value = term;
                                    } else if (colNameReplaced.value != term && !colNameReplaced.value.match(term)) {
                                       break firstRule;
                                    }
                                    // term is back to the matched attribute, which is the term the
                                    // fragment runs on.
                                    term = saved3;
                                    // currentRef is bound to the matched attribute itself, giving
                                    // the fragment access to the input as well as to the derived
                                    // names.
                                    if (currentRef.value == null) {
                                       currentRef.value = term;
                                    } else if (currentRef.value != term && !currentRef.value.match(term)) {
                                       break firstRule;
                                    }
                                    // A fresh fragment is made for each call and receives the
                                    // TermReference objects themselves, not their values. It
                                    // therefore shares every binding made above, and anything it
                                    // binds into the empty holders lands in these same objects.
                                    foreign_key_check_0_2_fragment_0 fragment_prim = new foreign_key_check_0_2_fragment_0();
                                    fragment_prim.sourceText = fragmentVar2;
                                    fragment_prim.replacedText = fragmentVar3;
                                    fragment_prim.searchText = fragmentVar0;
                                    fragment_prim.replaceText = fragmentVar1;
                                    fragment_prim.currentRef = currentRef;
                                    fragment_prim.superTableName = superTableName;
                                    fragment_prim.connCol0 = connCol0;
                                    fragment_prim.tableName = tableName;
                                    fragment_prim.typeTableName = typeTableName;
                                    fragment_prim.connCol1 = connCol1;
                                    fragment_prim.tableNameReplaced = tableNameReplaced;
                                    fragment_prim.colNameReplaced = colNameReplaced;
                                    fragment_prim.outC = fragmentBinding;
                                    // The fragment runs on the matched attribute. A null result
                                    // ends the first rule and lets the second rule try.
                                    term = fragment_prim.invoke(context, term);
                                    if (term != null) {
                                       // concat_strings joins the fragment's result into one
                                       // string. A null here ends the first rule just as a
                                       // fragment failure does.
                                       term = concat_strings_0_0.instance.invoke(context, term);
                                       if (term != null) {
                                          // The result's annotations are set to
                                          // editor_2.constNil0, passed through checkListAnnos as
                                          // the annotation list.
                                          term = factory_prim.annotateTerm(term,
                                                Term.checkListAnnos(factory_prim, editor_2.constNil0));
                                          // Pops this frame before the successful return, matching
                                          // the push at entry.
                                          context.popOnSuccess();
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
      // Every failing path of the first rule lands here. term is reset to the saved input so the
      // second rule sees the unmodified attribute.
      term = copy_prim;
      IStrategoTerm annos2 = null;
      IStrategoTerm annValue2 = null;
      IStrategoTerm input2 = null;
      IStrategoTerm colName = null;
      IStrategoTerm superTableName2 = null;
      IStrategoTerm typeName2 = null;
      IStrategoTerm typeTableName2 = null;
      IStrategoTerm matched2 = null;
      IStrategoTerm saved4 = null;
      IStrategoTerm saved5 = null;
      IStrategoTerm part1 = null;
      IStrategoTerm saved6 = null;
      IStrategoTerm pattern3 = null;
      IStrategoTerm str3 = null;
      IStrategoTerm replaceIn3 = null;
      IStrategoTerm part2 = null;
      IStrategoTerm saved7 = null;
      IStrategoTerm pattern4 = null;
      IStrategoTerm str4 = null;
      IStrategoTerm replaceIn4 = null;
      IStrategoTerm part3 = null;
      IStrategoTerm saved8 = null;
      IStrategoTerm pattern5 = null;
      IStrategoTerm str5 = null;
      IStrategoTerm replaceIn5 = null;
      IStrategoTerm part4 = null;
      IStrategoTerm saved9 = null;
      IStrategoTerm pattern6 = null;
      IStrategoTerm str6 = null;
      IStrategoTerm replaceIn6 = null;
      IStrategoTerm part5 = null;
      IStrategoTerm saved10 = null;
      IStrategoTerm pattern7 = null;
      IStrategoTerm str7 = null;
      IStrategoTerm replaceIn7 = null;
      IStrategoTerm pattern8 = null;
      IStrategoTerm str8 = null;
      IStrategoTerm replaceIn8 = null;
      // input2 keeps the attribute for col$Name_0_1, which takes the whole term.
      input2 = term;
      // second rule: Att(_, DeclType(Name(type)), annos) with a count annotation equal to const2
      secondRule: {
         // Unlike the first rule, subterm 0 is not checked here, so any first child is accepted.
         if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm declType2 = term.getSubterm(1);
            if (declType2.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType2).getConstructor()) {
               IStrategoTerm declTypeName2 = declType2.getSubterm(0);
               if (declTypeName2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declTypeName2).getConstructor()) {
                  // The declared type name and the annotation list are taken exactly as in the
                  // first rule.
                  typeName2 = declTypeName2.getSubterm(0);
                  annos2 = term.getSubterm(2);
                  matched2 = term;
                  IStrategoTerm beforeAnnLookup = term;
                  IStrategoTerm annosArg2 = null;
                  annosArg2 = annos2;
                  // Uses the same annotation key, editor_2.const116, as the first rule.
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, annosArg2, editor_2.const116);
                  // annValue2 is set only when both the annotation lookup and make_int succeed.
                  // The assignment inside the condition leaves term holding the integer in that
                  // case.
                  if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
                     annValue2 = term;
                  } else {
                     // An absent or non-integer count is reported against the matched attribute.
                     // If the report returns non-null, annValue2 stays null and the check below
                     // ends the rule anyway.
                     term = beforeAnnLookup;
                     IStrategoTerm reportTerm = null;
                     IStrategoTerm frameNames = null;
                     IStrategoTerm reportArg = null;
                     reportTerm = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                           Term.NO_STRATEGIES, Term.NO_TERMS);
                     if (term == null) {
                        break secondRule;
                     }
                     frameNames = term;
                     reportArg = reportTerm;
                     term = report_with_failure_0_2.instance.invoke(context, reportArg, editor_2.const134, frameNames);
                     if (term == null) {
                        break secondRule;
                     }
                  }
                  // Restores the matched attribute. saved4 is the starting point for the lookup
                  // chain.
                  term = matched2;
                  saved4 = matched2;
                  // The second rule accepts only a count equal to editor_2.const2, whereas the
                  // first rule accepted counts above const2 or equal to editor_2.const111. A count
                  // outside those cases fails both rules.
                  if (annValue2 != null) {
                     term = factory_prim.makeTuple(new IStrategoTerm[]{annValue2, editor_2.const2});
                     term = eq_0_0.instance.invoke(context, term);
                     if (term != null) {
                        term = saved4;
                        saved5 = saved4;
                        IStrategoTerm beforeLookup2 = term;
                        // The lookups run in order: the attribute's column name, the table name of
                        // the declaration's ultimate super type, then the table name of the
                        // declared type's ultimate super type. Binding typeTableName2 is the only
                        // way to skip the report.
                        term = col$Name_0_1.instance.invoke(context, input2, env_prim);
                        lookupDone2: {
                           if (term != null) {
                              colName = term;
                              // The super type lookup repeats the first rule's. Its table name
                              // comes from table$Name_0_1 on the super type alone and is kept in a
                              // plain local, because no fragment reads it.
                              term = get$Ultimate$Super$Type_0_1.instance.invoke(context, declaration_prim, env_prim);
                              if (term != null) {
                                 term = table$Name_0_1.instance.invoke(context, term, env_prim);
                                 if (term != null) {
                                    superTableName2 = term;
                                    // As in the first rule, the declared type is resolved in
                                    // env_prim and raised to its ultimate super type before its
                                    // table name is read.
                                    term = get$Type_0_1.instance.invoke(context, env_prim, typeName2);
                                    if (term != null) {
                                       term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term,
                                             env_prim);
                                       if (term != null) {
                                          term = table$Name_0_1.instance.invoke(context, term, env_prim);
                                          if (term != null) {
                                             typeTableName2 = term;
                                             break lookupDone2;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                           // Any failed lookup is reported against the matched attribute, with
                           // editor_2.const134 and the current frame names. Only a null from the
                           // report ends the rule here.
                           term = beforeLookup2;
                           IStrategoTerm reportTerm = null;
                           IStrategoTerm frameNames = null;
                           IStrategoTerm reportArg = null;
                           reportTerm = term;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                 Term.NO_STRATEGIES, Term.NO_TERMS);
                           if (term == null) {
                              break secondRule;
                           }
                           frameNames = term;
                           reportArg = reportTerm;
                           term = report_with_failure_0_2.instance.invoke(context, reportArg, editor_2.const134,
                                 frameNames);
                           if (term == null) {
                              break secondRule;
                           }
                        }
                        // Each of the six text pieces below starts again from the saved attribute
                        // and follows the same recipe as the first rule. The name is converted to
                        // a string, then string_replace runs with editor_2.const132 as the pattern
                        // and a replacement specific to that piece.
                        term = saved5;
                        saved6 = term;
                        // A null name, possible after a report that did not fail, ends the rule
                        // here. The same guard is repeated before each later piece.
                        if (superTableName2 != null) {
                           term = superTableName2;
                           IStrategoTerm beforeConcat3 = term;
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if (term == null) {
                              term = beforeConcat3;
                              IStrategoTerm beforeIsString3 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                 term = beforeIsString3;
                                 IStrategoTerm beforeIntToString3 = term;
                                 term = int_to_string_0_0.instance.invoke(context, term);
                                 if (term == null) {
                                    term = beforeIntToString3;
                                    IStrategoTerm beforeRealToString3 = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                       term = beforeRealToString3;
                                       IStrategoTerm failTerm = null;
                                       IStrategoTerm frameTail = null;
                                       IStrategoTerm failArg = null;
                                       failTerm = term;
                                       term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                             term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                       if (term == null || term.getTermType() != IStrategoTerm.LIST
                                             || ((IStrategoList) term).isEmpty()) {
                                          break secondRule;
                                       }
                                       frameTail = ((IStrategoList) term).tail();
                                       failArg = frameTail;
                                       term = report_failure_0_2.instance.invoke(context, failArg,
                                             editor_2.const135, failTerm);
                                       if (term == null) {
                                          break secondRule;
                                       }
                                    }
                                 }
                              }
                           }
                           // part1 is the super table name rewritten with replacement
                           // editor_2.const163, the same replacement the first rule applied to its
                           // table name.
                           str3 = term;
                           pattern3 = editor_2.const132;
                           replaceIn3 = str3;
                           // A null from string_replace ends the rule before any later piece is
                           // built.
                           term = string_replace_0_2.instance.invoke(context, replaceIn3, pattern3, editor_2.const163);
                           if (term != null) {
                              part1 = term;
                              term = saved6;
                              saved7 = saved6;
                              // Converts the column name found by col$Name_0_1, guarded against a
                              // null binding like the others.
                              if (colName != null) {
                                 term = colName;
                                 IStrategoTerm beforeConcat4 = term;
                                 term = concat_strings_0_0.instance.invoke(context, term);
                                 if (term == null) {
                                    term = beforeConcat4;
                                    IStrategoTerm beforeIsString4 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                       term = beforeIsString4;
                                       IStrategoTerm beforeIntToString4 = term;
                                       term = int_to_string_0_0.instance.invoke(context, term);
                                       if (term == null) {
                                          term = beforeIntToString4;
                                          IStrategoTerm beforeRealToString4 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                             term = beforeRealToString4;
                                             IStrategoTerm failTerm = null;
                                             IStrategoTerm frameTail = null;
                                             IStrategoTerm failArg = null;
                                             failTerm = term;
                                             term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                   term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                             if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                   || ((IStrategoList) term).isEmpty()) {
                                                break secondRule;
                                             }
                                             frameTail = ((IStrategoList) term).tail();
                                             failArg = frameTail;
                                             term = report_failure_0_2.instance.invoke(context, failArg,
                                                   editor_2.const135, failTerm);
                                             if (term == null) {
                                                break secondRule;
                                             }
                                          }
                                       }
                                    }
                                 }
                                 str4 = term;
                                 pattern4 = editor_2.const132;
                                 replaceIn4 = str4;
                                 // part2 is the column name rewritten with editor_2.const165 as
                                 // the replacement.
                                 term = string_replace_0_2.instance.invoke(context, replaceIn4, pattern4,
                                       editor_2.const165);
                                 if (term != null) {
                                    part2 = term;
                                    term = saved7;
                                    saved8 = saved7;
                                    // The super table name is converted a second time, now for
                                    // part3. Each piece is converted afresh from the saved name
                                    // rather than reusing part1's text.
                                    if (superTableName2 != null) {
                                       term = superTableName2;
                                       IStrategoTerm beforeConcat5 = term;
                                       term = concat_strings_0_0.instance.invoke(context, term);
                                       if (term == null) {
                                          term = beforeConcat5;
                                          IStrategoTerm beforeIsString5 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                             term = beforeIsString5;
                                             IStrategoTerm beforeIntToString5 = term;
                                             term = int_to_string_0_0.instance.invoke(context, term);
                                             if (term == null) {
                                                term = beforeIntToString5;
                                                IStrategoTerm beforeRealToString5 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                   term = beforeRealToString5;
                                                   IStrategoTerm failTerm = null;
                                                   IStrategoTerm frameTail = null;
                                                   IStrategoTerm failArg = null;
                                                   failTerm = term;
                                                   term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                         term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                   if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                         || ((IStrategoList) term).isEmpty()) {
                                                      break secondRule;
                                                   }
                                                   frameTail = ((IStrategoList) term).tail();
                                                   failArg = frameTail;
                                                   term = report_failure_0_2.instance.invoke(context,
                                                         failArg, editor_2.const135, failTerm);
                                                   if (term == null) {
                                                      break secondRule;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                       str5 = term;
                                       pattern5 = editor_2.const132;
                                       replaceIn5 = str5;
                                       // part3 uses editor_2.const138 as the replacement, so it
                                       // can differ from part1 even though both come from the same
                                       // name.
                                       term = string_replace_0_2.instance.invoke(context, replaceIn5, pattern5,
                                             editor_2.const138);
                                       if (term != null) {
                                          part3 = term;
                                          term = saved8;
                                          saved9 = saved8;
                                          // part4 converts the column name again.
                                          if (colName != null) {
                                             term = colName;
                                             IStrategoTerm beforeConcat6 = term;
                                             term = concat_strings_0_0.instance.invoke(context, term);
                                             if (term == null) {
                                                term = beforeConcat6;
                                                IStrategoTerm beforeIsString6 = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                   term = beforeIsString6;
                                                   IStrategoTerm beforeIntToString6 = term;
                                                   term = int_to_string_0_0.instance.invoke(context,
                                                         term);
                                                   if (term == null) {
                                                      term = beforeIntToString6;
                                                      IStrategoTerm beforeRealToString6 = term;
                                                      term = real_to_string_0_0.instance.invoke(context,
                                                            term);
                                                      if (term == null) {
                                                         term = beforeRealToString6;
                                                         IStrategoTerm failTerm = null;
                                                         IStrategoTerm frameTail = null;
                                                         IStrategoTerm failArg = null;
                                                         failTerm = term;
                                                         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                               term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                         if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                               || ((IStrategoList) term).isEmpty()) {
                                                            break secondRule;
                                                         }
                                                         frameTail = ((IStrategoList) term).tail();
                                                         failArg = frameTail;
                                                         term = report_failure_0_2.instance.invoke(context,
                                                               failArg, editor_2.const135, failTerm);
                                                         if (term == null) {
                                                            break secondRule;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                             str6 = term;
                                             pattern6 = editor_2.const132;
                                             replaceIn6 = str6;
                                             // part4 uses editor_2.const166 as the replacement.
                                             term = string_replace_0_2.instance.invoke(context, replaceIn6,
                                                   pattern6, editor_2.const166);
                                             if (term != null) {
                                                part4 = term;
                                                term = saved9;
                                                saved10 = saved9;
                                                // part5 is the only piece built from typeTableName2.
                                                if (typeTableName2 != null) {
                                                   term = typeTableName2;
                                                   IStrategoTerm beforeConcat7 = term;
                                                   term = concat_strings_0_0.instance.invoke(context,
                                                         term);
                                                   if (term == null) {
                                                      term = beforeConcat7;
                                                      IStrategoTerm beforeIsString7 = term;
                                                      term = is_string_0_0.instance.invoke(context,
                                                            term);
                                                      if (term == null) {
                                                         term = beforeIsString7;
                                                         IStrategoTerm beforeIntToString7 = term;
                                                         term = int_to_string_0_0.instance.invoke(context,
                                                               term);
                                                         if (term == null) {
                                                            term = beforeIntToString7;
                                                            IStrategoTerm beforeRealToString7 = term;
                                                            term = real_to_string_0_0.instance.invoke(context,
                                                                  term);
                                                            if (term == null) {
                                                               term = beforeRealToString7;
                                                               IStrategoTerm failTerm = null;
                                                               IStrategoTerm frameTail = null;
                                                               IStrategoTerm failArg = null;
                                                               failTerm = term;
                                                               term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                     term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                               if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                     || ((IStrategoList) term).isEmpty()) {
                                                                  break secondRule;
                                                               }
                                                               frameTail = ((IStrategoList) term).tail();
                                                               failArg = frameTail;
                                                               term = report_failure_0_2.instance.invoke(context,
                                                                     failArg, editor_2.const135, failTerm);
                                                               if (term == null) {
                                                                  break secondRule;
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                   str7 = term;
                                                   pattern7 = editor_2.const132;
                                                   replaceIn7 = str7;
                                                   // part5 uses editor_2.const140 as the replacement.
                                                   term = string_replace_0_2.instance.invoke(context,
                                                         replaceIn7, pattern7, editor_2.const140);
                                                   if (term != null) {
                                                      part5 = term;
                                                      term = saved10;
                                                      // The last piece converts the column name a third
                                                      // time. It stays in term and goes straight into the
                                                      // list below without its own named variable.
                                                      if (colName != null) {
                                                         term = colName;
                                                         IStrategoTerm beforeConcat8 = term;
                                                         term = concat_strings_0_0.instance.invoke(context,
                                                               term);
                                                         if (term == null) {
                                                            term = beforeConcat8;
                                                            IStrategoTerm beforeIsString8 = term;
                                                            term = is_string_0_0.instance.invoke(context,
                                                                  term);
                                                            if (term == null) {
                                                               term = beforeIsString8;
                                                               IStrategoTerm beforeIntToString8 = term;
                                                               term = int_to_string_0_0.instance.invoke(context,
                                                                     term);
                                                               if (term == null) {
                                                                  term = beforeIntToString8;
                                                                  IStrategoTerm beforeRealToString8 = term;
                                                                  term = real_to_string_0_0.instance.invoke(context,
                                                                        term);
                                                                  if (term == null) {
                                                                     term = beforeRealToString8;
                                                                     IStrategoTerm failTerm = null;
                                                                     IStrategoTerm frameTail = null;
                                                                     IStrategoTerm failArg = null;
                                                                     failTerm = term;
                                                                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                           term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                     if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                           || ((IStrategoList) term).isEmpty()) {
                                                                        break secondRule;
                                                                     }
                                                                     frameTail = ((IStrategoList) term).tail();
                                                                     failArg = frameTail;
                                                                     term = report_failure_0_2.instance.invoke(context,
                                                                           failArg, editor_2.const135, failTerm);
                                                                     if (term == null) {
                                                                        break secondRule;
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                         str8 = term;
                                                         pattern8 = editor_2.const132;
                                                         replaceIn8 = str8;
                                                         // The final replacement is editor_2.const167. A null
                                                         // result means the rule fails and the method returns
                                                         // null.
                                                         term = string_replace_0_2.instance.invoke(context,
                                                               replaceIn8, pattern8, editor_2.const167);
                                                         if (term != null) {
                                                            // Builds twelve list cells in front of the tail
                                                            // editor_2.constCons28. Constants alternate with
                                                            // pieces: const172, part1, const156, part2,
                                                            // const171, part3, const170, part4, const159, part5,
                                                            // const169, then the last column piece. This order
                                                            // is the order of the joined text.
                                                            term = factory_prim.makeListCons(editor_2.const172,
                                                                  factory_prim.makeListCons(part1,
                                                                  factory_prim.makeListCons(editor_2.const156,
                                                                  factory_prim.makeListCons(part2,
                                                                  factory_prim.makeListCons(editor_2.const171,
                                                                  factory_prim.makeListCons(part3,
                                                                  factory_prim.makeListCons(editor_2.const170,
                                                                  factory_prim.makeListCons(part4,
                                                                  factory_prim.makeListCons(editor_2.const159,
                                                                  factory_prim.makeListCons(part5,
                                                                  factory_prim.makeListCons(editor_2.const169,
                                                                  factory_prim.makeListCons(term,
                                                                  editor_2.constCons28))))))))))));
                                                            // concat_strings joins the whole list, including the
                                                            // elements of constCons28, into one string. A null
                                                            // ends the rule.
                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                  term);
                                                            if (term != null) {
                                                               // The result gets the annotation list from
                                                               // editor_2.constNil0, as in the first rule, and the
                                                               // frame is popped before returning.
                                                               term = factory_prim.annotateTerm(term,
                                                                     Term.checkListAnnos(factory_prim,
                                                                     editor_2.constNil0));
                                                               context.popOnSuccess();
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
      // Reached when neither rule succeeded, including when a report or conversion step returned
      // null. Pops the frame pushed at entry and signals failure with null.
      context.popOnFailure();
      return null;
   }     

}
