/*
 * Generates the SQL for one type declaration paired with a second value. The first element of the
 * input tuple must be a Type term, from which the type name, table name and attribute list are
 * extracted. The attributes are split into singular and plural groups, and the singular ones
 * become a comma-separated column tuple. These results are shared by reference with
 * GenerateSingularOrPluralSql, which also receives emit. on$Type_2_2 then runs that closure over
 * the second tuple element together with the type and extra. A type or column mismatch is reported
 * through report_failure_1_0, and the strategy continues only if the report returns a term.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm extra)
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm attributes = null;
    // Each TermReference is bound at most once: a later match against a bound reference uses match
    // instead of assigning. GetColumnName and GenerateSingularOrPluralSql receive them by
    // reference.
    TermReference typeName = new TermReference();
    IStrategoTerm columns = null;
    TermReference singularAtts = new TermReference();
    TermReference columnTuple = new TermReference();
    TermReference second = new TermReference();
    TermReference pluralAtts = new TermReference();
    TermReference tableName = new TermReference();
    IStrategoTerm type = null;
    IStrategoTerm typeCopy = null;
    IStrategoTerm typeCopy2 = null;
    IStrategoTerm typeCopy3 = null;
    fail:
    {
      // Only a 2-tuple (type, second) is accepted; any other input goes straight to popOnFailure
      // with no report.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        type = term.getSubterm(0);
        if(second.value == null)
          second.value = term.getSubterm(1);
        else
          if(second.value != term.getSubterm(1) && !second.value.match(term.getSubterm(1)))
            break fail;
        term = type;
        typeCopy = type;
        IStrategoTerm term1 = term;
        IStrategoTerm term2 = term;
        // The two alternatives are tried in order. Breaking to typeMatched ends the search, and
        // falling out of both runs the failure report.
        typeMatched:
        {
          noDefaultTable:
          {
            // Type(Name(n), None(), atts): the table is named after the type
            if((term == type || type.match(term)) && term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm nameTerm = term.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                // typeName is bound here even when the table slot later turns out not to be
                // None(). The second alternative then compares the same subterm, so that binding
                // still matches.
                if(typeName.value == null)
                  typeName.value = nameTerm.getSubterm(0);
                else
                  if(typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
                    break noDefaultTable;
                IStrategoTerm tableTerm = term.getSubterm(1);
                if(tableTerm.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)tableTerm).getConstructor())
                {
                  attributes = term.getSubterm(2);
                  // With no explicit table, tableName takes the type name: Type(Name(n), None(),
                  // atts) gives tableName n.
                  if(typeName.value != null)
                  {
                    term = typeName.value;
                    if(tableName.value == null)
                    {
                      tableName.value = term;
                      break typeMatched;
                    }
                    if(tableName.value == term || tableName.value.match(term))
                      break typeMatched;
                  }
                }
              }
            }
          }
          term = term2;
          noNamedTable:
          {
            // Type(Name(n), Name(table), atts): the table name is given explicitly
            if((term == type || type.match(term)) && term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm nameTerm = term.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                if(typeName.value == null)
                  typeName.value = nameTerm.getSubterm(0);
                else
                  if(typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
                    break noNamedTable;
                IStrategoTerm tableTerm = term.getSubterm(1);
                if(tableTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tableTerm).getConstructor())
                {
                  // Here tableName comes from the second slot: Type(Name(n), Name(t), atts) gives
                  // tableName t, not n.
                  if(tableName.value == null)
                    tableName.value = tableTerm.getSubterm(0);
                  else
                    if(tableName.value != tableTerm.getSubterm(0) && !tableName.value.match(tableTerm.getSubterm(0)))
                      break noNamedTable;
                  attributes = term.getSubterm(2);
                  break typeMatched;
                }
              }
            }
          }
          // If neither shape fits, the type term and the current frame names go to
          // report_failure_1_0 with LogCriticalAndExitFourth. A non-null result continues with
          // attributes and possibly tableName still unbound.
          term = term1;
          TermReference failedType = new TermReference();
          if(failedType.value == null)
            failedType.value = term;
          else
            if(failedType.value != term && !failedType.value.match(term))
              break fail;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break fail;
          LogCriticalAndExitFourth reportType = new LogCriticalAndExitFourth();
          reportType.message = failedType;
          term = report_failure_1_0.instance.invoke(context, term, reportType);
          if(term == null)
            break fail;
        }
        term = typeCopy;
        typeCopy2 = typeCopy;
        IStrategoTerm term3 = term;
        columnsDone:
        {
          noColumns:
          {
            // attributes can be null only after the type report has returned; a null here skips
            // column building and goes to the column failure report.
            if(attributes != null)
            {
              // filter keeps only the attributes for which NotPluralAttribute succeeds. These form the
              // singular attributes used for columns.
              term = filter_1_0.instance.invoke(context, attributes, NotPluralAttribute.instance);
              if(term != null)
              {
                if(singularAtts.value == null)
                  singularAtts.value = term;
                else
                  if(singularAtts.value != term && !singularAtts.value.match(term))
                    break noColumns;
                if(attributes != null)
                {
                  // The plural attributes are kept separately and reach GenerateSingularOrPluralSql only through
                  // pluralAtts.
                  term = filter_1_0.instance.invoke(context, attributes, is$Plural$Att_0_0.instance);
                  if(term != null)
                  {
                    if(pluralAtts.value == null)
                      pluralAtts.value = term;
                    else
                      if(pluralAtts.value != term && !pluralAtts.value.match(term))
                        break noColumns;
                    if(singularAtts.value != null)
                    {
                      term = singularAtts.value;
                      // GetColumnName maps each singular attribute to a column name and reads the
                      // type name through typeName. One failing attribute fails the whole map.
                      GetColumnName mapColumn = new GetColumnName();
                      mapColumn.name = typeName;
                      term = map_1_0.instance.invoke(context, term, mapColumn);
                      if(term != null)
                      {
                        columns = term;
                        IStrategoList columnList = Term.checkListTail(columns);
                        if(columnList != null)
                        {
                          // The three fixed entries const45, const86 and const87 precede one
                          // column name per singular attribute, so attributes [a, b] give a
                          // five-element tuple input. generate$Singular$Sql_1_4 likewise puts
                          // three values before its attribute strings.
                          term = factory.makeListCons(
                                   editor_2.const45,
                                   factory.makeListCons(
                                     editor_2.const86,
                                     factory.makeListCons(editor_2.const87, columnList)));
                          term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            // columnTuple has not been bound before this point, so it is bound
                            // here and the column step ends.
                            if(columnTuple.value == null)
                            {
                              columnTuple.value = term;
                              break columnsDone;
                            }
                            if(columnTuple.value == term || columnTuple.value.match(term))
                              break columnsDone;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Column failures are reported like type failures, through LogCriticalAndExitFifth, with
          // the type term held in failedColumns.
          term = term3;
          TermReference failedColumns = new TermReference();
          if(failedColumns.value == null)
            failedColumns.value = term;
          else
            if(failedColumns.value != term && !failedColumns.value.match(term))
              break fail;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break fail;
          LogCriticalAndExitFifth reportColumns = new LogCriticalAndExitFifth();
          reportColumns.message = failedColumns;
          term = report_failure_1_0.instance.invoke(context, term, reportColumns);
          if(term == null)
            break fail;
        }
        term = typeCopy2;
        typeCopy3 = typeCopy2;
        // type$Name_0_0 and debug_1_0 must both succeed on the type term, but their results are
        // dropped and term returns to the type.
        term = type$Name_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = debug_1_0.instance.invoke(context, term, ConstPlaceholder.instance);
          if(term != null)
          {
            term = typeCopy3;
            // tableName must be bound here. A failed type match followed by a returning report can
            // leave it unbound, which fails the strategy.
            if((term == type || type.match(term)) && tableName.value != null)
            {
              term = factory.makeListCons(editor_2.const89, factory.makeListCons(tableName.value, editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null && second.value != null)
              {
                term = second.value;
                // The closure receives emit and every shared reference, so singularAtts,
                // columnTuple, second, pluralAtts and tableName reach it as bound above.
                GenerateSingularOrPluralSql perType = new GenerateSingularOrPluralSql();
                perType.generator = emit;
                perType.singularAttsRef = singularAtts;
                perType.columnTupleRef = columnTuple;
                perType.storeRef = second;
                perType.pluralAttsRef = pluralAtts;
                perType.tableNameRef = tableName;
                // on$Type_2_2 runs over the second tuple element, with perType and _Fail as
                // strategies and type and extra as term arguments. Its result is returned.
                term = on$Type_2_2.instance.invoke(context, term, perType, _Fail.instance, type, extra);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Every break to fail and every failed success check ends here.
    context.popOnFailure();
    return null;
  }
  
}
