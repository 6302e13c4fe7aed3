/*
 * Turns one Att term into schema output by trying four alternatives in order, each restarting from
 * originalTerm, and returning the first non-null result. The first and third treat an attribute
 * whose const116 cardinality equals const2 as one column and return a tuple of a joined column
 * string and editor_2.constNil0. The second and fourth need a Name-typed attribute whose
 * cardinality is above const2 or equal to const111, bind table, column and key values into shared
 * TermReference holders, and run m3$Component2schema_0_2_fragment_1 with them. They return
 * (const4, list) only when that run leaves a value in the holder wired to its c_452 field.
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
 * Each alternative is a labeled block. A failing step leaves its block with break, so control
 * falls through to the next alternative instead of throwing. Only the last alternative and the
 * final line return null.
 */
final class m3$Component2schema_0_2_fragment_2 extends Strategy 
{ 

  /**
   * Holder read through .value and passed to col$Name_0_1, m3$Type2schema_0_2, table$Name_0_2 and
   * connection$Table$Col$Names_0_2. No step here checks it for null, so its value must be set
   * before invoke runs.
   */
  TermReference k_687;
  /**
   * Holder whose value goes to table$Name_0_2, type$Name_0_0 and connection$Table$Col$Names_0_2.
   * When its value is null, the connection alternatives skip those lookups and go straight to the
   * failure report.
   */
  TermReference l_687;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    // Kept because term is reused for every intermediate result, such as annotation values,
    // integers and strings. Alternatives two to four reset term from this value. Without the reset
    // they would test a string or number instead of the Att term.
    IStrategoTerm originalTerm = term;

    // Att(_, type, annotations) whose const116 annotation equals const2: a single column definition
    singleColumn:
    { 
      // att keeps the attribute itself while term is overwritten. The report calls and
      // col$Name_0_1 need the whole attribute, not the last value computed.
      IStrategoTerm att = term;
      IStrategoTerm cardinality = null;
      IStrategoTerm columnName = null;
      IStrategoTerm columnType = null;
      // Constructors are compared by object identity with editor_2._consAtt_3. Subterm 1 is kept
      // as the declared type and subterm 2 as the annotation list; both are passed to
      // m3$Type2schema_0_2 below.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm declType = term.getSubterm(1);
        IStrategoTerm annotations = term.getSubterm(2);
        // Looks up the const116 entry in the annotation list, then make_int_0_0 turns that value
        // into an integer term. If either step returns null, control goes to the report branch
        // instead.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const116);
        if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
          cardinality = term;
        } else {
          // Fetches the current stack frame names so the report can show where the attribute was
          // rejected. If this call or the report returns null, the alternative ends. If the report
          // returns a term, cardinality stays null, the check below is skipped and the next
          // alternative runs.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break singleColumn;
          term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const257, term);
          if (term == null)
            break singleColumn;
        }
        // cardinality is null here only after a report that returned a term. In that case no
        // column string is built from this alternative.
        if (cardinality != null) {
          // eq_0_0 on the pair returns null unless both members are equal. A cardinality equal to
          // const2 therefore continues here, yet fails the greater-than test of the connection
          // rule. Both rules can accept one value only if const111 also equals const2.
          term = termFactory.makeTuple(new IStrategoTerm[]{cardinality, editor_2.const2});
          term = eq_0_0.instance.invoke(context, term);
          if (term != null) {
            // The columnLookup block is left early only when col$Name_0_1 and m3$Type2schema_0_2
            // both return a term. If either returns null, control goes to the report below.
            term = col$Name_0_1.instance.invoke(context, att, k_687.value);
            columnLookup:
            {
              if (term != null) {
                columnName = term;
                // The column type is computed from the declared type, k_687's value and the whole
                // annotation list. So annotations can change the type as well as the cardinality.
                term = m3$Type2schema_0_2.instance.invoke(context, declType, k_687.value, annotations);
                if (term != null) {
                  columnType = term;
                  break columnLookup;
                }
              }
              // Reached when the column name or type could not be computed. A null from either
              // call ends the alternative. A non-null report leaves columnName or columnType
              // unset, and the null checks below then skip output, so the next alternative runs.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break singleColumn;
              term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const257, term);
              if (term == null)
                break singleColumn;
            }
            // Guards the reported-failure path. columnType gets its own check before it is
            // converted.
            if (columnName != null) {
              // convert the column name to a string
              term = concat_strings_0_0.instance.invoke(context, columnName);
              // Each fallback runs only after the previous one returned null. concat_strings_0_0
              // joins a list of strings, is_string_0_0 passes a string through unchanged, and
              // int_to_string_0_0 or real_to_string_0_0 render a number. For a name given as the
              // integer 42, the first two fail and the third yields the string 42.
              if (term == null) {
                term = is_string_0_0.instance.invoke(context, columnName);
                if (term == null) {
                  term = int_to_string_0_0.instance.invoke(context, columnName);
                  if (term == null) {
                    term = real_to_string_0_0.instance.invoke(context, columnName);
                    if (term == null) {
                      // Reached when no conversion applies. A null, non-list or empty frame list
                      // ends the alternative, because the tail taken below needs at least one
                      // element.
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnName, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                        break singleColumn;
                      // The frame list minus its first entry goes to report_failure_0_2, together
                      // with const260 and the value that could not be converted. If the report
                      // returns a term, that term is escaped and used in the output in place of
                      // the name.
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(), editor_2.const260, columnName);
                      if (term == null)
                        break singleColumn;
                    }
                  }
                }
              }
              // Each const132 in the name becomes const268 before it is spliced into the output.
              // The type uses const278 instead (below), so name and type are escaped differently.
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268);
              // A failed replacement ends the alternative silently. Lookup failures, by contrast,
              // are reported.
              if (term != null) {
                // Kept aside because term is reused for converting the column type next.
                IStrategoTerm escapedName = term;
                if (columnType != null) {
                  // convert the column type to a string
                  term = concat_strings_0_0.instance.invoke(context, columnType);
                  // Mirrors the conversion chain used for the name, so a change to one chain
                  // belongs in the other as well. On failure here, columnType is the value named
                  // in the report.
                  if (term == null) {
                    term = is_string_0_0.instance.invoke(context, columnType);
                    if (term == null) {
                      term = int_to_string_0_0.instance.invoke(context, columnType);
                      if (term == null) {
                        term = real_to_string_0_0.instance.invoke(context, columnType);
                        if (term == null) {
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnType, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                            break singleColumn;
                          term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(), editor_2.const260, columnType);
                          if (term == null)
                            break singleColumn;
                        }
                      }
                    }
                  }
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const278);
                  if (term != null) {
                    // Builds the list const269, escaped name, const279, escaped type, and
                    // concat_strings_0_0 joins it into one string. For a name N and type T, the
                    // result is const269 then N then const279 then T, each part escaped as above.
                    term = termFactory.makeListCons(editor_2.const269, termFactory.makeListCons(escapedName, termFactory.makeListCons(editor_2.const279, termFactory.makeListCons(term, editor_2.constNil0))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      // The string's annotations are replaced with editor_2.constNil0, and the
                      // string is paired with constNil0. This two-element tuple is the
                      // single-column result shape. The connection alternatives return (const4,
                      // list) instead, so callers must handle both shapes.
                      return termFactory.makeTuple(new IStrategoTerm[]{termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0});
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Restores the Att term so this alternative matches the input, not whatever the single-column
    // attempt left in term.
    term = originalTerm;
    // Att(Name(_), DeclType(Name(_)), annotations) whose const116 annotation is greater than const2 or equals const111
    connectionTable:
    { 
      // The holders below are created fresh for each attempt and filled by one rule. An empty
      // holder takes the term; a filled one must be the same object or match it, otherwise the
      // alternative ends. Most are passed by reference to fragment_1, so any values it stores in
      // them can be seen here afterwards.
      IStrategoTerm att = term;
      IStrategoTerm cardinality = null;
      TermReference connectionAnnValue = new TermReference();
      TermReference outerRef1 = new TermReference();
      TermReference attName = new TermReference();
      TermReference keyType = new TermReference();
      TermReference tableName = new TermReference();
      TermReference secondColumnName = new TermReference();
      TermReference firstColumnName = new TermReference();
      TermReference outerRef2 = new TermReference();
      TermReference outerRef3 = new TermReference();
      TermReference annotations = new TermReference();
      TermReference outerRef4 = new TermReference();
      TermReference outerRef5 = new TermReference();
      // Assigned to fragment_1's c_452 field below. The alternative produces a result only if this
      // holder has a value once that call returns.
      TermReference schemaResult = new TermReference();
      // This rule needs subterm 0 to be Name(...) and subterm 1 to be DeclType(Name(...)); the
      // single-column rule does not. Any other shape skips the alternative without a report.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          // The argument of the Name constructor is bound to attName, which reaches fragment_1
          // through its s_451 field.
          if (attName.value == null)
            attName.value = nameTerm.getSubterm(0);
          else if (attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0)))
            break connectionTable;
          IStrategoTerm declType = term.getSubterm(1);
          if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm typeName = declType.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor()) {
              if (annotations.value == null)
                annotations.value = term.getSubterm(2);
              else if (annotations.value != term.getSubterm(2) && !annotations.value.match(term.getSubterm(2)))
                break connectionTable;
              // The annotation list is bound to annotations. Its value is used here for the
              // cardinality lookup, and the holder reaches fragment_1 as z_451.
              if (annotations.value != null) {
                // If the const116 annotation is missing, the alternative ends without a report. In
                // the single-column rule the same case is reported.
                term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations.value, editor_2.const116);
                if (term != null) {
                  cardinality = term;
                  // The cardinality passes if make_int of it is greater than const2, or failing
                  // that equals const111. make_int runs again before the second test because term
                  // already holds the failed comparison result, not the integer.
                  term = make_int_0_0.instance.invoke(context, cardinality);
                  // With cardinality c, the block exits at the first break when c is greater than
                  // const2. Otherwise c must equal const111, and a value that meets neither test
                  // ends the alternative. If make_int fails on the first try, control also reaches
                  // the const111 test, which then fails in the same way.
                  cardinalityCheck:
                  {
                    if (term != null) {
                      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
                      term = gt_0_0.instance.invoke(context, term);
                      if (term != null)
                        break cardinalityCheck;
                    }
                    term = make_int_0_0.instance.invoke(context, cardinality);
                    if (term == null)
                      break connectionTable;
                    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const111});
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null)
                      break connectionTable;
                  }
                  // Sixty-four holders, created after the cardinality test, so every connection
                  // attempt starts with empty ones. This method never reads them; they only fill
                  // fragment_1's fields below.
                  TermReference innerRef01 = new TermReference();
                  TermReference innerRef02 = new TermReference();
                  TermReference innerRef03 = new TermReference();
                  TermReference innerRef04 = new TermReference();
                  TermReference innerRef05 = new TermReference();
                  TermReference innerRef06 = new TermReference();
                  TermReference innerRef07 = new TermReference();
                  TermReference innerRef08 = new TermReference();
                  TermReference innerRef09 = new TermReference();
                  TermReference innerRef10 = new TermReference();
                  TermReference innerRef11 = new TermReference();
                  TermReference innerRef12 = new TermReference();
                  TermReference innerRef13 = new TermReference();
                  TermReference innerRef14 = new TermReference();
                  TermReference innerRef15 = new TermReference();
                  TermReference innerRef16 = new TermReference();
                  TermReference innerRef17 = new TermReference();
                  TermReference innerRef18 = new TermReference();
                  TermReference innerRef19 = new TermReference();
                  TermReference innerRef20 = new TermReference();
                  TermReference innerRef21 = new TermReference();
                  TermReference innerRef22 = new TermReference();
                  TermReference innerRef23 = new TermReference();
                  TermReference innerRef24 = new TermReference();
                  TermReference innerRef25 = new TermReference();
                  TermReference innerRef26 = new TermReference();
                  TermReference innerRef27 = new TermReference();
                  TermReference innerRef28 = new TermReference();
                  TermReference innerRef29 = new TermReference();
                  TermReference innerRef30 = new TermReference();
                  TermReference innerRef31 = new TermReference();
                  TermReference innerRef32 = new TermReference();
                  TermReference innerRef33 = new TermReference();
                  TermReference innerRef34 = new TermReference();
                  TermReference innerRef35 = new TermReference();
                  TermReference innerRef36 = new TermReference();
                  TermReference innerRef37 = new TermReference();
                  TermReference innerRef38 = new TermReference();
                  TermReference innerRef39 = new TermReference();
                  TermReference innerRef40 = new TermReference();
                  TermReference innerRef41 = new TermReference();
                  TermReference innerRef42 = new TermReference();
                  TermReference innerRef43 = new TermReference();
                  TermReference innerRef44 = new TermReference();
                  TermReference innerRef45 = new TermReference();
                  TermReference innerRef46 = new TermReference();
                  TermReference innerRef47 = new TermReference();
                  TermReference innerRef48 = new TermReference();
                  TermReference innerRef49 = new TermReference();
                  TermReference innerRef50 = new TermReference();
                  TermReference innerRef51 = new TermReference();
                  TermReference innerRef52 = new TermReference();
                  TermReference innerRef53 = new TermReference();
                  TermReference innerRef54 = new TermReference();
                  TermReference innerRef55 = new TermReference();
                  TermReference innerRef56 = new TermReference();
                  TermReference innerRef57 = new TermReference();
                  TermReference innerRef58 = new TermReference();
                  TermReference innerRef59 = new TermReference();
                  TermReference innerRef60 = new TermReference();
                  TermReference innerRef61 = new TermReference();
                  TermReference innerRef62 = new TermReference();
                  TermReference innerRef63 = new TermReference();
                  TermReference innerRef64 = new TermReference();
                  // The table name is computed from the attribute and the values of both holder
                  // fields. A null here binds nothing and leads straight to the report after
                  // tableFailure.
                  term = table$Name_0_2.instance.invoke(context, att, k_687.value, l_687.value);
                  tableSchema:
                  {
                    // Any failure from here up to the fragment_1 call breaks out of tableFailure
                    // into the shared report step. Success breaks out of tableSchema, which skips
                    // the report.
                    tableFailure:
                    {
                      if (term != null) {
                        // tableName is passed to fragment_1 as its u_451 field.
                        if (tableName.value == null)
                          tableName.value = term;
                        else if (tableName.value != term && !tableName.value.match(term))
                          break tableFailure;
                        // When l_687's value is null, the remaining lookups that depend on it are
                        // skipped and the report step runs instead.
                        if (l_687.value != null) {
                          // The result of type$Name_0_0 is overwritten right away. The call only
                          // decides whether the lookups continue.
                          term = type$Name_0_0.instance.invoke(context, l_687.value);
                          if (term != null) {
                            // The const301 annotation is read from att itself rather than from the
                            // annotation list. The value is bound to connectionAnnValue and passed
                            // on as p_451.
                            term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const301);
                            if (term != null) {
                              if (connectionAnnValue.value == null)
                                connectionAnnValue.value = term;
                              else if (connectionAnnValue.value != term && !connectionAnnValue.value.match(term))
                                break tableFailure;
                              term = connection$Table$Col$Names_0_2.instance.invoke(context, att, k_687.value, l_687.value);
                              // Only a tuple with exactly two subterms is accepted. Its first and
                              // second elements become firstColumnName and secondColumnName, wired
                              // to fragment_1 as w_451 and v_451.
                              if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                                if (firstColumnName.value == null)
                                  firstColumnName.value = term.getSubterm(0);
                                else if (firstColumnName.value != term.getSubterm(0) && !firstColumnName.value.match(term.getSubterm(0)))
                                  break tableFailure;
                                if (secondColumnName.value == null)
                                  secondColumnName.value = term.getSubterm(1);
                                else if (secondColumnName.value != term.getSubterm(1) && !secondColumnName.value.match(term.getSubterm(1)))
                                  break tableFailure;
                                // Whether the const275 annotation exists decides between the
                                // annotation branch and the type-based fallback below.
                                term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const275);
                                // key type from the const275 annotation, otherwise derived from the attribute type
                                keyTypeLookup:
                                {
                                  annotationFailure:
                                  {
                                    // The annotation value is converted to a string by the same
                                    // chain used for column names. Any step in this branch that
                                    // returns null breaks annotationFailure, and the key type then
                                    // comes from the attribute type.
                                    if (term != null) {
                                      IStrategoTerm annValue = term;
                                      term = concat_strings_0_0.instance.invoke(context, annValue);
                                      if (term == null) {
                                        term = is_string_0_0.instance.invoke(context, annValue);
                                        if (term == null) {
                                          term = int_to_string_0_0.instance.invoke(context, annValue);
                                          if (term == null) {
                                            term = real_to_string_0_0.instance.invoke(context, annValue);
                                            if (term == null) {
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", annValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              // An empty or missing frame list skips the report
                                              // and reaches the fallback, instead of ending the
                                              // whole alternative as it does in the column
                                              // conversions.
                                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                break annotationFailure;
                                              term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(), editor_2.const260, annValue);
                                              if (term == null)
                                                break annotationFailure;
                                            }
                                          }
                                        }
                                      }
                                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268);
                                      if (term != null) {
                                        // For an annotation value v, the key type string is
                                        // const47, then v with each const132 replaced by const268,
                                        // then the joined elements of editor_2.constCons17.
                                        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, editor_2.constCons17));
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                          // Annotations are reset, as for the column string,
                                          // before leaving keyTypeLookup with the key type in
                                          // term.
                                          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                          break keyTypeLookup;
                                        }
                                      }
                                    }
                                  }
                                  // Fallback when no usable const275 annotation exists:
                                  // att$Type_0_0 reads the attribute type and
                                  // suitable$Key$Length$Braced_0_0 maps it to a key type. If
                                  // either returns null, control goes through tableFailure to the
                                  // report.
                                  term = att$Type_0_0.instance.invoke(context, att);
                                  if (term == null)
                                    break tableFailure;
                                  term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                                  if (term == null)
                                    break tableFailure;
                                }
                                // keyType holds the result of whichever branch succeeded. The same
                                // term stays in term and becomes the current term for the
                                // fragment_1 invocation.
                                if (keyType.value == null)
                                  keyType.value = term;
                                else if (keyType.value != term && !keyType.value.match(term))
                                  break tableFailure;
                                // A new instance per attempt, so no field values carry over
                                // between alternatives. Every field receives a holder by
                                // reference, both the bound ones and the empty inner and outer
                                // ones.
                                m3$Component2schema_0_2_fragment_1 strat = new m3$Component2schema_0_2_fragment_1();
                                strat.p_451 = connectionAnnValue;
                                strat.q_451 = outerRef1;
                                strat.s_451 = attName;
                                strat.q_455 = innerRef07;
                                strat.r_455 = innerRef08;
                                strat.o_455 = innerRef05;
                                strat.p_455 = innerRef06;
                                strat.m_460 = innerRef04;
                                strat.y_455 = innerRef13;
                                strat.z_455 = innerRef14;
                                strat.w_455 = innerRef11;
                                strat.x_455 = innerRef12;
                                strat.n_460 = innerRef10;
                                strat.t_451 = keyType;
                                strat.g_456 = innerRef19;
                                strat.h_456 = innerRef20;
                                strat.e_456 = innerRef17;
                                strat.f_456 = innerRef18;
                                strat.o_460 = innerRef16;
                                strat.j_460 = innerRef03;
                                strat.k_460 = innerRef09;
                                strat.l_460 = innerRef15;
                                strat.i_460 = innerRef02;
                                strat.h_460 = innerRef01;
                                strat.u_451 = tableName;
                                strat.o_456 = innerRef27;
                                strat.p_456 = innerRef28;
                                strat.m_456 = innerRef25;
                                strat.n_456 = innerRef26;
                                strat.y_460 = innerRef24;
                                strat.w_456 = innerRef33;
                                strat.x_456 = innerRef34;
                                strat.u_456 = innerRef31;
                                strat.v_456 = innerRef32;
                                strat.z_460 = innerRef30;
                                strat.v_451 = secondColumnName;
                                strat.e_457 = innerRef39;
                                strat.f_457 = innerRef40;
                                strat.c_457 = innerRef37;
                                strat.d_457 = innerRef38;
                                strat.a_461 = innerRef36;
                                strat.w_451 = firstColumnName;
                                strat.m_457 = innerRef45;
                                strat.n_457 = innerRef46;
                                strat.k_457 = innerRef43;
                                strat.l_457 = innerRef44;
                                strat.b_461 = innerRef42;
                                strat.x_451 = outerRef2;
                                strat.u_457 = innerRef51;
                                strat.v_457 = innerRef52;
                                strat.s_457 = innerRef49;
                                strat.t_457 = innerRef50;
                                strat.c_461 = innerRef48;
                                strat.y_451 = outerRef3;
                                strat.c_458 = innerRef57;
                                strat.d_458 = innerRef58;
                                strat.a_458 = innerRef55;
                                strat.b_458 = innerRef56;
                                strat.d_461 = innerRef54;
                                strat.z_451 = annotations;
                                strat.a_452 = outerRef4;
                                strat.b_452 = outerRef5;
                                strat.n_458 = innerRef63;
                                strat.o_458 = innerRef64;
                                strat.l_458 = innerRef61;
                                strat.m_458 = innerRef62;
                                strat.e_461 = innerRef60;
                                strat.r_460 = innerRef23;
                                strat.s_460 = innerRef29;
                                strat.t_460 = innerRef35;
                                strat.u_460 = innerRef41;
                                strat.v_460 = innerRef47;
                                strat.w_460 = innerRef53;
                                strat.x_460 = innerRef59;
                                strat.q_460 = innerRef22;
                                strat.p_460 = innerRef21;
                                // schemaResult is the only holder this method reads after the
                                // call, and its value decides what the alternative returns.
                                strat.c_452 = schemaResult;
                                // A non-null result skips the report. A null result falls into the
                                // same report step as any earlier lookup failure.
                                term = strat.invoke(context, term);
                                if (term != null)
                                  break tableSchema;
                              }
                            }
                          }
                        }
                      }
                    }
                    // Shared failure report for the table name, type name, const301 annotation,
                    // column names, key type and fragment_1 steps. The frame names and const257
                    // are reported for att, and a null from either call ends the alternative.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                      break connectionTable;
                    term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const257, term);
                    if (term == null)
                      break connectionTable;
                  }
                  // Reached after success and after a report that returned a term. On both paths
                  // only schemaResult.value, not term, decides whether a result is returned.
                  term = att;
                  if (schemaResult.value != null) {
                    // The result is const4 paired with a one-element list holding schemaResult's
                    // value, with constNil0 as the tail. If schemaResult is empty, the block ends
                    // and the next alternative runs.
                    return termFactory.makeTuple(new IStrategoTerm[]{editor_2.const4, termFactory.makeListCons(schemaResult.value, editor_2.constNil0)});
                  }
                }
              }
            }
          }
        }
      }
    }

    // The third alternative repeats the single-column steps on the same input. Lookups and failure
    // reports run again, so a report already issued in the first pass can be issued a second time.
    term = originalTerm;
    // same single column rule as above
    singleColumnAgain:
    { 
      IStrategoTerm att = term;
      IStrategoTerm cardinality = null;
      IStrategoTerm columnName = null;
      IStrategoTerm columnType = null;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm declType = term.getSubterm(1);
        IStrategoTerm annotations = term.getSubterm(2);
        term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const116);
        if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
          cardinality = term;
        } else {
          // As in the first alternative, a report that returns a term leaves cardinality null. The
          // block then ends without a result and the connection rule is tried again.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break singleColumnAgain;
          term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const257, term);
          if (term == null)
            break singleColumnAgain;
        }
        if (cardinality != null) {
          term = termFactory.makeTuple(new IStrategoTerm[]{cardinality, editor_2.const2});
          term = eq_0_0.instance.invoke(context, term);
          if (term != null) {
            term = col$Name_0_1.instance.invoke(context, att, k_687.value);
            columnLookup:
            {
              if (term != null) {
                columnName = term;
                term = m3$Type2schema_0_2.instance.invoke(context, declType, k_687.value, annotations);
                if (term != null) {
                  columnType = term;
                  break columnLookup;
                }
              }
              // Same handling as the first column lookup: a report that returns a term leaves the
              // name or type unset, and output is skipped.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break singleColumnAgain;
              term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const257, term);
              if (term == null)
                break singleColumnAgain;
            }
            if (columnName != null) {
              term = concat_strings_0_0.instance.invoke(context, columnName);
              if (term == null) {
                term = is_string_0_0.instance.invoke(context, columnName);
                if (term == null) {
                  term = int_to_string_0_0.instance.invoke(context, columnName);
                  if (term == null) {
                    term = real_to_string_0_0.instance.invoke(context, columnName);
                    if (term == null) {
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnName, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                        break singleColumnAgain;
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(), editor_2.const260, columnName);
                      if (term == null)
                        break singleColumnAgain;
                    }
                  }
                }
              }
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268);
              if (term != null) {
                IStrategoTerm escapedName = term;
                if (columnType != null) {
                  term = concat_strings_0_0.instance.invoke(context, columnType);
                  if (term == null) {
                    term = is_string_0_0.instance.invoke(context, columnType);
                    if (term == null) {
                      term = int_to_string_0_0.instance.invoke(context, columnType);
                      if (term == null) {
                        term = real_to_string_0_0.instance.invoke(context, columnType);
                        if (term == null) {
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnType, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                            break singleColumnAgain;
                          term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(), editor_2.const260, columnType);
                          if (term == null)
                            break singleColumnAgain;
                        }
                      }
                    }
                  }
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const278);
                  if (term != null) {
                    // Same four-part string as in the first alternative; keep the two builds
                    // identical so both passes produce the same column text.
                    term = termFactory.makeListCons(editor_2.const269, termFactory.makeListCons(escapedName, termFactory.makeListCons(editor_2.const279, termFactory.makeListCons(term, editor_2.constNil0))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      // Same (string, constNil0) result shape as the first alternative.
                      return termFactory.makeTuple(new IStrategoTerm[]{termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0});
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // The last alternative repeats the connection-table steps. Because nothing follows it,
    // failures return null directly instead of breaking out of a label, and that null means the
    // whole method failed.
    term = originalTerm;
    // connection table rule, continued by fragment 1
    { 
      IStrategoTerm att = term;
      IStrategoTerm cardinality = null;
      TermReference connectionAnnValue = new TermReference();
      TermReference outerRef1 = new TermReference();
      TermReference attName = new TermReference();
      TermReference keyType = new TermReference();
      TermReference tableName = new TermReference();
      TermReference secondColumnName = new TermReference();
      TermReference firstColumnName = new TermReference();
      TermReference outerRef2 = new TermReference();
      TermReference outerRef3 = new TermReference();
      TermReference annotations = new TermReference();
      TermReference outerRef4 = new TermReference();
      TermReference outerRef5 = new TermReference();
      TermReference schemaResult = new TermReference();
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          // Here return null ends the whole invoke, not just this block.
          if (attName.value == null)
            attName.value = nameTerm.getSubterm(0);
          else if (attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0)))
            return null;
          IStrategoTerm declType = term.getSubterm(1);
          if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm typeName = declType.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor()) {
              if (annotations.value == null)
                annotations.value = term.getSubterm(2);
              else if (annotations.value != term.getSubterm(2) && !annotations.value.match(term.getSubterm(2)))
                return null;
              if (annotations.value != null) {
                term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations.value, editor_2.const116);
                if (term != null) {
                  cardinality = term;
                  term = make_int_0_0.instance.invoke(context, cardinality);
                  cardinalityCheck:
                  {
                    if (term != null) {
                      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
                      term = gt_0_0.instance.invoke(context, term);
                      if (term != null)
                        break cardinalityCheck;
                    }
                    term = make_int_0_0.instance.invoke(context, cardinality);
                    if (term == null)
                      return null;
                    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const111});
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null)
                      return null;
                  }
                  TermReference innerRef01 = new TermReference();
                  TermReference innerRef02 = new TermReference();
                  TermReference innerRef03 = new TermReference();
                  TermReference innerRef04 = new TermReference();
                  TermReference innerRef05 = new TermReference();
                  TermReference innerRef06 = new TermReference();
                  TermReference innerRef07 = new TermReference();
                  TermReference innerRef08 = new TermReference();
                  TermReference innerRef09 = new TermReference();
                  TermReference innerRef10 = new TermReference();
                  TermReference innerRef11 = new TermReference();
                  TermReference innerRef12 = new TermReference();
                  TermReference innerRef13 = new TermReference();
                  TermReference innerRef14 = new TermReference();
                  TermReference innerRef15 = new TermReference();
                  TermReference innerRef16 = new TermReference();
                  TermReference innerRef17 = new TermReference();
                  TermReference innerRef18 = new TermReference();
                  TermReference innerRef19 = new TermReference();
                  TermReference innerRef20 = new TermReference();
                  TermReference innerRef21 = new TermReference();
                  TermReference innerRef22 = new TermReference();
                  TermReference innerRef23 = new TermReference();
                  TermReference innerRef24 = new TermReference();
                  TermReference innerRef25 = new TermReference();
                  TermReference innerRef26 = new TermReference();
                  TermReference innerRef27 = new TermReference();
                  TermReference innerRef28 = new TermReference();
                  TermReference innerRef29 = new TermReference();
                  TermReference innerRef30 = new TermReference();
                  TermReference innerRef31 = new TermReference();
                  TermReference innerRef32 = new TermReference();
                  TermReference innerRef33 = new TermReference();
                  TermReference innerRef34 = new TermReference();
                  TermReference innerRef35 = new TermReference();
                  TermReference innerRef36 = new TermReference();
                  TermReference innerRef37 = new TermReference();
                  TermReference innerRef38 = new TermReference();
                  TermReference innerRef39 = new TermReference();
                  TermReference innerRef40 = new TermReference();
                  TermReference innerRef41 = new TermReference();
                  TermReference innerRef42 = new TermReference();
                  TermReference innerRef43 = new TermReference();
                  TermReference innerRef44 = new TermReference();
                  TermReference innerRef45 = new TermReference();
                  TermReference innerRef46 = new TermReference();
                  TermReference innerRef47 = new TermReference();
                  TermReference innerRef48 = new TermReference();
                  TermReference innerRef49 = new TermReference();
                  TermReference innerRef50 = new TermReference();
                  TermReference innerRef51 = new TermReference();
                  TermReference innerRef52 = new TermReference();
                  TermReference innerRef53 = new TermReference();
                  TermReference innerRef54 = new TermReference();
                  TermReference innerRef55 = new TermReference();
                  TermReference innerRef56 = new TermReference();
                  TermReference innerRef57 = new TermReference();
                  TermReference innerRef58 = new TermReference();
                  TermReference innerRef59 = new TermReference();
                  TermReference innerRef60 = new TermReference();
                  TermReference innerRef61 = new TermReference();
                  TermReference innerRef62 = new TermReference();
                  TermReference innerRef63 = new TermReference();
                  TermReference innerRef64 = new TermReference();
                  // From here on the steps match the second alternative: table name, type check,
                  // const301 annotation, column names and key type.
                  term = table$Name_0_2.instance.invoke(context, att, k_687.value, l_687.value);
                  tableSchema:
                  {
                    tableFailure:
                    {
                      if (term != null) {
                        if (tableName.value == null)
                          tableName.value = term;
                        else if (tableName.value != term && !tableName.value.match(term))
                          break tableFailure;
                        if (l_687.value != null) {
                          term = type$Name_0_0.instance.invoke(context, l_687.value);
                          if (term != null) {
                            term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const301);
                            if (term != null) {
                              if (connectionAnnValue.value == null)
                                connectionAnnValue.value = term;
                              else if (connectionAnnValue.value != term && !connectionAnnValue.value.match(term))
                                break tableFailure;
                              term = connection$Table$Col$Names_0_2.instance.invoke(context, att, k_687.value, l_687.value);
                              if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                                if (firstColumnName.value == null)
                                  firstColumnName.value = term.getSubterm(0);
                                else if (firstColumnName.value != term.getSubterm(0) && !firstColumnName.value.match(term.getSubterm(0)))
                                  break tableFailure;
                                if (secondColumnName.value == null)
                                  secondColumnName.value = term.getSubterm(1);
                                else if (secondColumnName.value != term.getSubterm(1) && !secondColumnName.value.match(term.getSubterm(1)))
                                  break tableFailure;
                                term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const275);
                                keyTypeLookup:
                                {
                                  annotationFailure:
                                  {
                                    if (term != null) {
                                      IStrategoTerm annValue = term;
                                      term = concat_strings_0_0.instance.invoke(context, annValue);
                                      if (term == null) {
                                        term = is_string_0_0.instance.invoke(context, annValue);
                                        if (term == null) {
                                          term = int_to_string_0_0.instance.invoke(context, annValue);
                                          if (term == null) {
                                            term = real_to_string_0_0.instance.invoke(context, annValue);
                                            if (term == null) {
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", annValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                break annotationFailure;
                                              term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(), editor_2.const260, annValue);
                                              if (term == null)
                                                break annotationFailure;
                                            }
                                          }
                                        }
                                      }
                                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const268);
                                      if (term != null) {
                                        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, editor_2.constCons17));
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                          break keyTypeLookup;
                                        }
                                      }
                                    }
                                  }
                                  term = att$Type_0_0.instance.invoke(context, att);
                                  if (term == null)
                                    break tableFailure;
                                  term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                                  if (term == null)
                                    break tableFailure;
                                }
                                // keyType becomes both the holder passed as t_451 and the current
                                // term for fragment_1.
                                if (keyType.value == null)
                                  keyType.value = term;
                                else if (keyType.value != term && !keyType.value.match(term))
                                  break tableFailure;
                                // Fields of fragment_1 are wired with the same innerRef and
                                // outerRef pairing as in the second alternative. Keep the two
                                // mappings aligned position for position, or the two connection
                                // rules see different variables.
                                m3$Component2schema_0_2_fragment_1 strat = new m3$Component2schema_0_2_fragment_1();
                                strat.p_451 = connectionAnnValue;
                                strat.q_451 = outerRef1;
                                strat.s_451 = attName;
                                strat.q_455 = innerRef07;
                                strat.r_455 = innerRef08;
                                strat.o_455 = innerRef05;
                                strat.p_455 = innerRef06;
                                strat.m_460 = innerRef04;
                                strat.y_455 = innerRef13;
                                strat.z_455 = innerRef14;
                                strat.w_455 = innerRef11;
                                strat.x_455 = innerRef12;
                                strat.n_460 = innerRef10;
                                strat.t_451 = keyType;
                                strat.g_456 = innerRef19;
                                strat.h_456 = innerRef20;
                                strat.e_456 = innerRef17;
                                strat.f_456 = innerRef18;
                                strat.o_460 = innerRef16;
                                strat.j_460 = innerRef03;
                                strat.k_460 = innerRef09;
                                strat.l_460 = innerRef15;
                                strat.i_460 = innerRef02;
                                strat.h_460 = innerRef01;
                                strat.u_451 = tableName;
                                strat.o_456 = innerRef27;
                                strat.p_456 = innerRef28;
                                strat.m_456 = innerRef25;
                                strat.n_456 = innerRef26;
                                strat.y_460 = innerRef24;
                                strat.w_456 = innerRef33;
                                strat.x_456 = innerRef34;
                                strat.u_456 = innerRef31;
                                strat.v_456 = innerRef32;
                                strat.z_460 = innerRef30;
                                strat.v_451 = secondColumnName;
                                strat.e_457 = innerRef39;
                                strat.f_457 = innerRef40;
                                strat.c_457 = innerRef37;
                                strat.d_457 = innerRef38;
                                strat.a_461 = innerRef36;
                                strat.w_451 = firstColumnName;
                                strat.m_457 = innerRef45;
                                strat.n_457 = innerRef46;
                                strat.k_457 = innerRef43;
                                strat.l_457 = innerRef44;
                                strat.b_461 = innerRef42;
                                strat.x_451 = outerRef2;
                                strat.u_457 = innerRef51;
                                strat.v_457 = innerRef52;
                                strat.s_457 = innerRef49;
                                strat.t_457 = innerRef50;
                                strat.c_461 = innerRef48;
                                strat.y_451 = outerRef3;
                                strat.c_458 = innerRef57;
                                strat.d_458 = innerRef58;
                                strat.a_458 = innerRef55;
                                strat.b_458 = innerRef56;
                                strat.d_461 = innerRef54;
                                strat.z_451 = annotations;
                                strat.a_452 = outerRef4;
                                strat.b_452 = outerRef5;
                                strat.n_458 = innerRef63;
                                strat.o_458 = innerRef64;
                                strat.l_458 = innerRef61;
                                strat.m_458 = innerRef62;
                                strat.e_461 = innerRef60;
                                strat.r_460 = innerRef23;
                                strat.s_460 = innerRef29;
                                strat.t_460 = innerRef35;
                                strat.u_460 = innerRef41;
                                strat.v_460 = innerRef47;
                                strat.w_460 = innerRef53;
                                strat.x_460 = innerRef59;
                                strat.q_460 = innerRef22;
                                strat.p_460 = innerRef21;
                                strat.c_452 = schemaResult;
                                // As in the second alternative, a non-null result skips the
                                // report, and schemaResult is read afterwards.
                                term = strat.invoke(context, term);
                                if (term != null)
                                  break tableSchema;
                              }
                            }
                          }
                        }
                      }
                    }
                    // A null from collecting frame names or from the report makes the method
                    // return null.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                      return null;
                    term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const257, term);
                    if (term == null)
                      return null;
                  }
                  term = att;
                  // Returns (const4, [schemaResult]) when the holder was filled. Otherwise control
                  // reaches the final null.
                  if (schemaResult.value != null) {
                    return termFactory.makeTuple(new IStrategoTerm[]{editor_2.const4, termFactory.makeListCons(schemaResult.value, editor_2.constNil0)});
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when the input is not an Att term, or when every alternative ended without
    // returning. One such case is a report that returned a term while schemaResult stayed empty.
    return null;
  }
  
}
