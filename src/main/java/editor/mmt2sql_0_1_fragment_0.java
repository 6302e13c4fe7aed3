/*
 * Translates a model-transformation term into SQL text, or returns null when no alternative
 * applies. Six guarded alternatives are tried in turn: renaming an attribute whose MaxCard passes
 * a bound check, moving an attribute, adding a primitive attribute that carries a MinCard, an
 * empty or non-empty TransformationList, and an Identity at the root path. Alternatives that
 * resolve paths read the model from spec.value and look up locations, annotations and table names
 * through helper strategies. Each value that goes into the SQL is turned into a string and passed
 * through string_replace, and the pieces are joined with concat_strings. A non-empty list is
 * handled by translating its head and then recursing on the tail against the model that the head's
 * transformation produces.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy that turns a model-transformation term into SQL text. Alternatives are tried in order
 * and the first one that returns wins. spec holds the model that all paths are resolved
 * against.
 */
final class mmt2sql_0_1_fragment_0 extends Strategy
{ TermReference spec;

  /**
   * Returns the SQL text of the first alternative that succeeds, or null, which callers read as
   * strategy failure. Each alternative is guarded by the constructor of the original term. When an
   * alternative gives up, it resets term to the saved input so that the next alternative starts
   * from the same value. Only alternatives that return leave the method early.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    // Kept so that every alternative can restore the original term after a partial match has
    // overwritten the working variable.
    IStrategoTerm input = term;
    // Read once from the untouched input. Later constructor checks stay valid even though term is
    // reassigned many times inside each alternative. A non-application term gets null and matches
    // none of the guards.
    final IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Transformation(path, Substitution(newName)) on an attribute whose MaxCard is greater than const2 or equal to const111
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm parentName = null;
      IStrategoTerm maxCard = null;
      IStrategoTerm path = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm oldTable = null;
      IStrategoTerm ancestor = null;
      IStrategoTerm newName = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm newTable = null;
      IStrategoTerm transformation = null;
      IStrategoTerm attribute = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm oldTableSql = null;
      IStrategoTerm transformationAfterNames = null;
      IStrategoTerm oldTablePattern = null;
      IStrategoTerm oldTableString = null;
      IStrategoTerm oldTableSubject = null;
      IStrategoTerm newTableSql = null;
      IStrategoTerm transformationAfterOldTable = null;
      IStrategoTerm newTablePattern = null;
      IStrategoTerm newTableString = null;
      IStrategoTerm newTableSubject = null;
      IStrategoTerm newTableSql2 = null;
      IStrategoTerm newTablePattern2 = null;
      IStrategoTerm newTableString2 = null;
      IStrategoTerm newTableSubject2 = null;
      IStrategoTerm parentNameSql = null;
      IStrategoTerm parentNamePattern = null;
      IStrategoTerm parentNameString = null;
      IStrategoTerm parentNameSubject = null;
      IStrategoTerm newNamePattern = null;
      IStrategoTerm newNameString = null;
      IStrategoTerm newNameSubject = null;
      // Subterm 0 is the path to the renamed element. Subterm 1 must be Substitution(newName) for
      // this alternative to go on.
      path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      substitution:
      { if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
        { newName = operation.getSubterm(0);
          // The whole Transformation term is saved. It is restored as the current term after the
          // table-name lookups and is used as the reported term if those lookups fail.
          transformation = term;
          // Every location lookup needs a model in spec. Without one, the alternative fails
          // without a report.
          if(spec.value != null)
          { term = get$Parent$Location_0_1.instance.invoke(context, spec.value, path);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            { parentName = term.getSubterm(0);
              if(spec.value != null)
              { term = get$Grand$Parent$Location_0_1.instance.invoke(context, spec.value, path);
                if(term != null)
                { grandParent = term;
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { IStrategoTerm attName = term.getSubterm(0);
                    // The attribute's name is compared first by reference and, when that fails, by
                    // structural match. Equal but distinct term objects therefore still pass. A
                    // mismatch ends the alternative silently through the enclosing ifs.
                    if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor() && (attName.getSubterm(0) == parentName || parentName.match(attName.getSubterm(0))))
                    { attType = term.getSubterm(1);
                      attAnnos = term.getSubterm(2);
                      attribute = term;
                      // Looks up the annotation keyed by const116 on the full attribute term. Only
                      // a MaxCard(n) result lets the alternative continue, and n is bound to
                      // maxCard.
                      term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const116);
                      if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                      { maxCard = term.getSubterm(0);
                        // Accepts maxCard when it is greater than const2 or, failing that, when it
                        // equals const111. Each comparison is a two-element tuple given to the
                        // library gt or eq strategy, and a null result means the test failed.
                        term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const2});
                        term = gt_0_0.instance.invoke(context, term);
                        if(term == null)
                        { term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const111});
                          term = eq_0_0.instance.invoke(context, term);
                          // Neither comparison held, so the attribute does not qualify. Breaking
                          // out of the labelled block skips straight to restoring the input.
                          if(term == null)
                            break substitution;
                        }
                        if(spec.value != null)
                        { term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, spec.value, path);
                          if(term != null)
                          { ancestor = term;
                            term = transformation;
                            savedTransformation = transformation;
                            IStrategoTerm beforeTableNames = term;
                            // Only whether type$Name succeeds on ancestor matters here. Its result
                            // is overwritten by the next lookup, so a failure is the only way it
                            // affects the outcome, sending control to the report below.
                            term = type$Name_0_0.instance.invoke(context, ancestor);
                            tableNames:
                            { if(term != null)
                              { term = table$Name_0_2.instance.invoke(context, grandParent, spec.value, ancestor);
                                if(term != null)
                                { oldTable = term;
                                  // A copy of the attribute is built with Name(newName) but the
                                  // same type and annotations. table$Name_0_2 then gives the table
                                  // name that the renamed attribute would have in the same
                                  // context.
                                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), attType, attAnnos});
                                  term = table$Name_0_2.instance.invoke(context, term, spec.value, ancestor);
                                  if(term != null)
                                  { newTable = term;
                                    break tableNames;
                                  }
                                }
                              }
                              // Any failed lookup above lands here with the saved transformation
                              // as the current term. It is reported through report_with_failure
                              // with message const331 and the full list of stack frame names. A
                              // null return from either call ends the alternative.
                              term = beforeTableNames;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm frameNames = null;
                              IStrategoTerm reportedTerm = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null)
                                break substitution;
                              frameNames = term;
                              reportedTerm = failedTerm;
                              term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const331, frameNames);
                              if(term == null)
                                break substitution;
                            }
                            // The current term goes back to the saved transformation before the
                            // string conversions. The result is assembled only from the bound
                            // variables, not from this term.
                            term = savedTransformation;
                            transformationAfterNames = term;
                            // The conversion and everything after it run only when oldTable was
                            // bound by the successful lookup path above.
                            if(oldTable != null)
                            { term = oldTable;
                              // Turn the value into a string: concatenate a list, keep a string or format a number
                              IStrategoTerm oldTableConcat = term;
                              // First tries to join a list of strings, so a list like ["a","b"]
                              // gives "ab". If that fails, a string is kept as is, an integer such
                              // as 3 becomes "3", and a real is formatted.
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term == null)
                              { term = oldTableConcat;
                                IStrategoTerm oldTableIsString = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                { term = oldTableIsString;
                                  IStrategoTerm oldTableInt = term;
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  { term = oldTableInt;
                                    IStrategoTerm oldTableReal = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    { term = oldTableReal;
                                      IStrategoTerm failedTerm = null;
                                      IStrategoTerm callerFrames = null;
                                      IStrategoTerm reportedFrames = null;
                                      failedTerm = term;
                                      // Reached only when no conversion applies. The frame-name
                                      // list must be a non-empty list because its first entry is
                                      // dropped with tail before it is handed to report_failure.
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                        break substitution;
                                      callerFrames = ((IStrategoList)term).tail();
                                      reportedFrames = callerFrames;
                                      // Reports the unconvertible term with message const332 and
                                      // the shortened frame list. A null return ends the
                                      // alternative.
                                      term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                                      if(term == null)
                                        break substitution;
                                    }
                                  }
                                }
                              }
                              // The converted string is the subject of the replacement that
                              // follows.
                              oldTableString = term;
                              oldTablePattern = editor_2.const132;
                              oldTableSubject = oldTableString;
                              // The old table name, the new table name (twice), the parent name
                              // and the new name each go through string_replace of const132. The
                              // old table name and the second new-table variant both use const278;
                              // the first new-table variant uses const341, the parent name const285
                              // and the new name const261. The replacement constant decides how the
                              // value is embedded in the SQL text.
                              term = string_replace_0_2.instance.invoke(context, oldTableSubject, oldTablePattern, editor_2.const278);
                              if(term != null)
                              { oldTableSql = term;
                                term = transformationAfterNames;
                                transformationAfterOldTable = transformationAfterNames;
                                // The new table name goes through the same conversion chain. Only
                                // its replacement text differs from the old table's.
                                if(newTable != null)
                                { term = newTable;
                                  IStrategoTerm newTableConcat = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  { term = newTableConcat;
                                    IStrategoTerm newTableIsString = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    { term = newTableIsString;
                                      IStrategoTerm newTableInt = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      { term = newTableInt;
                                        IStrategoTerm newTableReal = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        { term = newTableReal;
                                          IStrategoTerm failedTerm = null;
                                          IStrategoTerm callerFrames = null;
                                          IStrategoTerm reportedFrames = null;
                                          failedTerm = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                            break substitution;
                                          callerFrames = ((IStrategoList)term).tail();
                                          reportedFrames = callerFrames;
                                          term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                                          if(term == null)
                                            break substitution;
                                        }
                                      }
                                    }
                                  }
                                  newTableString = term;
                                  newTablePattern = editor_2.const132;
                                  newTableSubject = newTableString;
                                  // The first new-table variant replaces const132 with const341.
                                  // This text is the fourth element of the output.
                                  term = string_replace_0_2.instance.invoke(context, newTableSubject, newTablePattern, editor_2.const341);
                                  if(term != null)
                                  { newTableSql = term;
                                    term = transformationAfterOldTable;
                                    // newTable is converted a second time because this variant
                                    // replaces const132 with const278, as the old table did, and
                                    // both variants appear in the output.
                                    if(newTable != null)
                                    { term = newTable;
                                      IStrategoTerm newTableConcat2 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      { term = newTableConcat2;
                                        IStrategoTerm newTableIsString2 = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        { term = newTableIsString2;
                                          IStrategoTerm newTableInt2 = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          { term = newTableInt2;
                                            IStrategoTerm newTableReal2 = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            { term = newTableReal2;
                                              IStrategoTerm failedTerm = null;
                                              IStrategoTerm callerFrames = null;
                                              IStrategoTerm reportedFrames = null;
                                              failedTerm = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                break substitution;
                                              callerFrames = ((IStrategoList)term).tail();
                                              reportedFrames = callerFrames;
                                              term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                                              if(term == null)
                                                break substitution;
                                            }
                                          }
                                        }
                                      }
                                      newTableString2 = term;
                                      newTablePattern2 = editor_2.const132;
                                      newTableSubject2 = newTableString2;
                                      // A failing replacement ends the alternative. Otherwise
                                      // newTableSql2 fills the sixth slot of the output list.
                                      term = string_replace_0_2.instance.invoke(context, newTableSubject2, newTablePattern2, editor_2.const278);
                                      if(term != null)
                                      { newTableSql2 = term;
                                        // parentName, the attribute name read from the parent
                                        // location, is converted next. It becomes the eighth
                                        // element of the output after replacement with const285.
                                        term = parentName;
                                        IStrategoTerm parentNameConcat = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        { term = parentNameConcat;
                                          IStrategoTerm parentNameIsString = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          { term = parentNameIsString;
                                            IStrategoTerm parentNameInt = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            { term = parentNameInt;
                                              IStrategoTerm parentNameReal = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              { term = parentNameReal;
                                                IStrategoTerm failedTerm = null;
                                                IStrategoTerm callerFrames = null;
                                                IStrategoTerm reportedFrames = null;
                                                failedTerm = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                  break substitution;
                                                callerFrames = ((IStrategoList)term).tail();
                                                reportedFrames = callerFrames;
                                                term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                                                if(term == null)
                                                  break substitution;
                                              }
                                            }
                                          }
                                        }
                                        parentNameString = term;
                                        parentNamePattern = editor_2.const132;
                                        parentNameSubject = parentNameString;
                                        // A null from string_replace means the replacement
                                        // strategy failed, which ends the alternative without a
                                        // report.
                                        term = string_replace_0_2.instance.invoke(context, parentNameSubject, parentNamePattern, editor_2.const285);
                                        if(term != null)
                                        { parentNameSql = term;
                                          // newName, the substituted name, is the last value
                                          // converted. Its replaced text stays in term and is used
                                          // directly as the tenth list element.
                                          term = newName;
                                          IStrategoTerm newNameConcat = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          { term = newNameConcat;
                                            IStrategoTerm newNameIsString = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            { term = newNameIsString;
                                              IStrategoTerm newNameInt = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              { term = newNameInt;
                                                IStrategoTerm newNameReal = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                { term = newNameReal;
                                                  IStrategoTerm failedTerm = null;
                                                  IStrategoTerm callerFrames = null;
                                                  IStrategoTerm reportedFrames = null;
                                                  failedTerm = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                    break substitution;
                                                  callerFrames = ((IStrategoList)term).tail();
                                                  reportedFrames = callerFrames;
                                                  term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                                                  if(term == null)
                                                    break substitution;
                                                }
                                              }
                                            }
                                          }
                                          newNameString = term;
                                          newNamePattern = editor_2.const132;
                                          newNameSubject = newNameString;
                                          // newName's text replaces const132 with const261. Its
                                          // result is not stored in a variable and is consumed
                                          // right away by the list construction.
                                          term = string_replace_0_2.instance.invoke(context, newNameSubject, newNamePattern, editor_2.const261);
                                          if(term != null)
                                          { term = termFactory.makeListCons(editor_2.const354, termFactory.makeListCons(oldTableSql, termFactory.makeListCons(editor_2.const361, termFactory.makeListCons(newTableSql, termFactory.makeListCons(editor_2.const360, termFactory.makeListCons(newTableSql2, termFactory.makeListCons(editor_2.const359, termFactory.makeListCons(parentNameSql, termFactory.makeListCons(editor_2.const358, termFactory.makeListCons(term, editor_2.constCons66))))))))));
                                            // concat_strings joins every element into one string.
                                            // It fails if any element is not a string, which here
                                            // ends the alternative.
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            { term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Every failure in the rename alternative, reported or silent, reaches this reset so the
      // move alternative sees the original Transformation.
      term = input;
    }
    // Transformation(targetPath, Move(sourcePath)) where the source location is an attribute
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm targetPath = null;
      IStrategoTerm sourcePath = null;
      targetPath = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Only Move(sourcePath) qualifies. targetPath, the first subterm, is where the moved element
      // goes.
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)operation).getConstructor())
      { sourcePath = operation.getSubterm(0);
        if(spec.value != null)
        { term = get$Location_0_1.instance.invoke(context, spec.value, sourcePath);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          { term = termFactory.makeTuple(new IStrategoTerm[]{targetPath, sourcePath});
            // last$Index$Difference is applied to the (targetPath, sourcePath) pair only as a
            // test. Its result is thrown away.
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if(term != null)
            { term = editor_2.const4;
              return term;
            }
          }
        }
      }
      // Resets term for the addition alternative, which again matches on Transformation.
      term = input;
    }
    // Transformation(path, Addition(Att(_, PrimType(_), annos))) where the annotations carry a MinCard
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm annos = null;
      IStrategoTerm path = null;
      IStrategoTerm tableName = null;
      IStrategoTerm ownerType = null;
      IStrategoTerm attribute = null;
      IStrategoTerm schemaPart = null;
      IStrategoTerm transformation = null;
      IStrategoTerm annoSubject = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableSql = null;
      IStrategoTerm transformationAfterLookup = null;
      IStrategoTerm tablePattern = null;
      IStrategoTerm tableString = null;
      IStrategoTerm tableSubject = null;
      IStrategoTerm schemaPattern = null;
      IStrategoTerm schemaString = null;
      IStrategoTerm schemaSubject = null;
      // Subterm 0 is the path at which the attribute is added, and subterm 1 must be
      // Addition(Att(...)).
      path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      addition:
      { if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
        { IStrategoTerm added = operation.getSubterm(0);
          // Bound before the Att check. It is used only after that check and the PrimType check
          // have passed, as the attribute handed to m3$Component2schema_0_2.
          attribute = added;
          if(added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)added).getConstructor())
          { IStrategoTerm addedType = added.getSubterm(1);
            // Only attributes of a PrimType qualify. Other attribute types leave this alternative
            // without output.
            if(addedType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)addedType).getConstructor())
            { annos = added.getSubterm(2);
              transformation = term;
              annoSubject = annos;
              // The MinCard annotation is looked up with key const115 on the annotation list of
              // the added attribute. Without it, or without a model in spec, the alternative
              // does not apply.
              term = get$Att$Ann_0_1.instance.invoke(context, annoSubject, editor_2.const115);
              // The MinCard lookup uses key const115 on the annotation list itself, while the
              // rename alternative passes a whole attribute with key const116. spec.value is
              // checked here because every following lookup needs the model.
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor() && spec.value != null)
              { term = get$Grand$Parent$Location_0_1.instance.invoke(context, spec.value, path);
                if(term != null)
                { ownerType = term;
                  IStrategoTerm grandParentTerm = term;
                  IStrategoTerm beforeIsList = term;
                  // When the grandparent location is a list, the path addresses the attribute
                  // list itself and the parent location is the owning type; a failing lookup ends
                  // the alternative. A grandparent that is not a list is the owning type.
                  term = is_list_0_0.instance.invoke(context, term);
                  // A failing is_list leaves the grandparent as the owner, and term returns to it
                  // because is_list's null result has overwritten term.
                  if(term == null)
                  { term = beforeIsList;
                  }
                  else
                  { // for a list the parent location is the owning type
                    term = grandParentTerm;
                    // Both checks lead to the end of the alternative without a report. This
                    // differs from the table-name lookup below, whose failure is reported.
                    if(spec.value == null)
                      break addition;
                    term = get$Parent$Location_0_1.instance.invoke(context, spec.value, path);
                    if(term == null)
                      break addition;
                    ownerType = term;
                  }
                  // The transformation is saved again so it can be reported if the lookups fail
                  // and restored once they succeed.
                  term = transformation;
                  savedTransformation = transformation;
                  IStrategoTerm beforeLookup = term;
                  // The table name comes from the owning type. The schema piece is the first
                  // component of the pair that m3$Component2schema returns for the added attribute
                  // within that type.
                  term = table$Name_0_1.instance.invoke(context, ownerType, spec.value);
                  // The block ends early only when the table name and the schema piece are both
                  // bound. Any failed step falls through to the report below.
                  schemaLookup:
                  { if(term != null)
                    { tableName = term;
                      // m3$Component2schema_0_2 receives the added attribute, the model and the
                      // owning type. Its result must be a pair, since fst takes the first
                      // component.
                      term = m3$Component2schema_0_2.instance.invoke(context, attribute, spec.value, ownerType);
                      if(term != null)
                      { term = fst_0_0.instance.invoke(context, term);
                        if(term != null)
                        { schemaPart = term;
                          break schemaLookup;
                        }
                      }
                    }
                    // Reports the saved transformation with message const331 and the stack frame
                    // names. A null from either call ends the addition alternative.
                    term = beforeLookup;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportedTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break addition;
                    frameNames = term;
                    reportedTerm = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const331, frameNames);
                    if(term == null)
                      break addition;
                  }
                  // Restores the transformation as the current term. The returned text is built
                  // only from tableName and schemaPart.
                  term = savedTransformation;
                  transformationAfterLookup = term;
                  // The string conversion runs only if tableName was bound by the lookup above.
                  if(tableName != null)
                  { term = tableName;
                    // Turn the value into a string: concatenate a list, keep a string or format a number
                    IStrategoTerm tableConcat = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = tableConcat;
                      IStrategoTerm tableIsString = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { term = tableIsString;
                        IStrategoTerm tableInt = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        { term = tableInt;
                          IStrategoTerm tableReal = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { term = tableReal;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm reportedFrames = null;
                            failedTerm = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              break addition;
                            callerFrames = ((IStrategoList)term).tail();
                            reportedFrames = callerFrames;
                            term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                            if(term == null)
                              break addition;
                          }
                        }
                      }
                    }
                    tableString = term;
                    tablePattern = editor_2.const132;
                    tableSubject = tableString;
                    // The table name replaces const132 with const278, the same replacement that
                    // the rename alternative applies to the old table name.
                    term = string_replace_0_2.instance.invoke(context, tableSubject, tablePattern, editor_2.const278);
                    if(term != null)
                    { tableSql = term;
                      term = transformationAfterLookup;
                      // The schema piece is converted in the same way. It becomes the fourth
                      // element of the output.
                      if(schemaPart != null)
                      { term = schemaPart;
                        IStrategoTerm schemaConcat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        { term = schemaConcat;
                          IStrategoTerm schemaIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { term = schemaIsString;
                            IStrategoTerm schemaInt = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            { term = schemaInt;
                              IStrategoTerm schemaReal = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              { term = schemaReal;
                                IStrategoTerm failedTerm = null;
                                IStrategoTerm callerFrames = null;
                                IStrategoTerm reportedFrames = null;
                                failedTerm = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  break addition;
                                callerFrames = ((IStrategoList)term).tail();
                                reportedFrames = callerFrames;
                                term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                                if(term == null)
                                  break addition;
                              }
                            }
                          }
                        }
                        schemaString = term;
                        schemaPattern = editor_2.const132;
                        schemaSubject = schemaString;
                        // The schema text replaces const132 with const362.
                        term = string_replace_0_2.instance.invoke(context, schemaSubject, schemaPattern, editor_2.const362);
                        if(term != null)
                        { term = termFactory.makeListCons(editor_2.const354, termFactory.makeListCons(tableSql, termFactory.makeListCons(editor_2.const363, termFactory.makeListCons(term, editor_2.constCons13))));
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term != null)
                          { term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Any failure in the addition alternative restores the input for the TransformationList
      // alternatives.
      term = input;
    }
    // TransformationList([])
    if(constructor == editor_2._consTransformationList_1)
    { IStrategoTerm transformations = term.getSubterm(0);
      if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty())
      { term = editor_2.const4;
        return term;
      }
      term = input;
    }
    // TransformationList([head | tail]): translate the head, then the rest against the transformed model
    if(constructor == editor_2._consTransformationList_1)
    { IStrategoTerm head = null;
      IStrategoTerm desugared = null;
      IStrategoTerm headSql = null;
      IStrategoTerm transformed = null;
      IStrategoTerm tail = null;
      IStrategoTerm tailSql = null;
      IStrategoTerm listTerm = null;
      IStrategoTerm headText = null;
      IStrategoTerm savedList = null;
      IStrategoTerm headPattern = null;
      IStrategoTerm headString = null;
      IStrategoTerm headSubject = null;
      IStrategoTerm tailPattern = null;
      IStrategoTerm tailString = null;
      IStrategoTerm tailSubject = null;
      IStrategoTerm transformations = term.getSubterm(0);
      transformationList:
      { if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
        { head = ((IStrategoList)transformations).head();
          // tail is wrapped in a new TransformationList below so that these same list alternatives
          // handle it.
          tail = ((IStrategoList)transformations).tail();
          listTerm = term;
          IStrategoTerm beforeHead = term;
          // desugar_mmt_m3_0_1 rewrites the head using spec.value. Its result, not the raw head,
          // is what is both transformed and translated.
          term = desugar_mmt_m3_0_1.instance.invoke(context, head, spec.value);
          headDone:
          { headFailed:
            { if(term != null)
              { desugared = term;
                // transform_0_1 applies the desugared transformation to the current model.
                // transformed is the model that later elements must be translated against.
                term = transform_0_1.instance.invoke(context, term, spec.value);
                if(term != null)
                { transformed = term;
                  term = desugared;
                  IStrategoTerm desugaredTerm = term;
                  // The desugared head is translated by mmt2sql_0_1 with spec.value, the model
                  // before this head is applied.
                  term = mmt2sql_0_1.instance.invoke(context, term, spec.value);
                  if(term == null)
                  { term = desugaredTerm;
                    IStrategoTerm untranslated = null;
                    untranslated = term;
                    // On translation failure, errf is called with const347 and the desugared term.
                    // Its result, if any, is used as the head's text. If errf also fails, control
                    // goes to the head failure report.
                    term = errf_0_1.instance.invoke(context, untranslated, editor_2.const347);
                    if(term == null)
                      break headFailed;
                  }
                  headSql = term;
                  // debug_1_0 with lifted971 is applied to the head's text. Only its failure
                  // matters, and it ends this path.
                  term = debug_1_0.instance.invoke(context, term, lifted971.instance);
                  if(term != null)
                  { term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
                    term = mmt2sql_0_1.instance.invoke(context, term, transformed);
                    if(term != null)
                    { tailSql = term;
                      // The tail's SQL is passed through debug_1_0 with lifted972. Success jumps
                      // past the failure report to the joining step.
                      term = debug_1_0.instance.invoke(context, term, lifted972.instance);
                      if(term != null)
                        break headDone;
                    }
                  }
                }
              }
            }
            // Any failure in desugaring, transforming, errf, the tail recursion or either debug
            // call reports the original list term with const331 and the frame names. A null return
            // ends the alternative.
            term = beforeHead;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameNames = null;
            IStrategoTerm reportedTerm = null;
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
              break transformationList;
            frameNames = term;
            reportedTerm = failedTerm;
            term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const331, frameNames);
            if(term == null)
              break transformationList;
          }
          // The current term returns to the list term. The joining step below reads only headSql
          // and tailSql.
          term = listTerm;
          savedList = term;
          if(headSql != null)
          { term = headSql;
            // Turn the value into a string: concatenate a list, keep a string or format a number
            IStrategoTerm headConcat = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            { term = headConcat;
              IStrategoTerm headIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              { term = headIsString;
                IStrategoTerm headInt = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { term = headInt;
                  IStrategoTerm headReal = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  { term = headReal;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm callerFrames = null;
                    IStrategoTerm reportedFrames = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break transformationList;
                    callerFrames = ((IStrategoList)term).tail();
                    reportedFrames = callerFrames;
                    term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                    if(term == null)
                      break transformationList;
                  }
                }
              }
            }
            headString = term;
            headPattern = editor_2.const132;
            headSubject = headString;
            // The pattern and the replacement are both const132. As in the other alternatives, a
            // null result ends the alternative.
            term = string_replace_0_2.instance.invoke(context, headSubject, headPattern, editor_2.const132);
            if(term != null)
            { headText = term;
              term = savedList;
              if(tailSql != null)
              { term = tailSql;
                IStrategoTerm tailConcat = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                { term = tailConcat;
                  IStrategoTerm tailIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  { term = tailIsString;
                    IStrategoTerm tailInt = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = tailInt;
                      IStrategoTerm tailReal = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { term = tailReal;
                        IStrategoTerm failedTerm = null;
                        IStrategoTerm callerFrames = null;
                        IStrategoTerm reportedFrames = null;
                        failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          break transformationList;
                        callerFrames = ((IStrategoList)term).tail();
                        reportedFrames = callerFrames;
                        term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const332, failedTerm);
                        if(term == null)
                          break transformationList;
                      }
                    }
                  }
                }
                tailString = term;
                tailPattern = editor_2.const132;
                tailSubject = tailString;
                // The tail's text goes through the same const132-for-const132 replacement as the
                // head's.
                term = string_replace_0_2.instance.invoke(context, tailSubject, tailPattern, editor_2.const132);
                if(term != null)
                { term = termFactory.makeListCons(editor_2.const4, termFactory.makeListCons(headText, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(term, editor_2.constNil0))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  { term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input so the Identity alternative tests the original Transformation.
      term = input;
    }
    // Transformation(APath(RootPath()), Identity())
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm path = term.getSubterm(0);
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      { IStrategoTerm pathRoot = path.getSubterm(0);
        if(pathRoot.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)pathRoot).getConstructor())
        { IStrategoTerm operation = term.getSubterm(1);
          if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)operation).getConstructor())
          { term = editor_2.const4;
            return term;
          }
        }
      }
    }
    // Null tells the caller that no alternative matched or that every matching one failed.
    return null;
  }
}
