/*
 * Flattens one reference table. The table name is queried against the database, and the first
 * value of the first row and of the second row are kept. The name is also tokenized by constCons21
 * into a type name and a field name. The super type of that type name is looked up, and an update
 * built from these values runs on the database the query returned; its result is returned. If the
 * lookup or the update fails, the queried database itself is returned, and any mismatch in the
 * query result or the name goes to a failure report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class flatten$Ref$Table_0_1 extends Strategy 
{ 

  public static flatten$Ref$Table_0_1 instance = new flatten$Ref$Table_0_1();

  /**
   * term is the table name, and database is the state that is queried and then updated.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm database) {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenRefTable_0_1");
    IStrategoTerm typeName = null;
    IStrategoTerm fieldName = null;
    IStrategoTerm secondValue = null;
    IStrategoTerm tableName = null;
    IStrategoTerm superType = null;
    IStrategoTerm firstValue = null;
    IStrategoTerm queriedDatabase = null;
    tableName = term;
    IStrategoTerm inputTerm = term;
    term = termFactory.makeListCons(editor_2.const85,
        termFactory.makeListCons(tableName, editor_2.constCons13));
    term = execute$Query$Flushed_0_1.instance.invoke(context, database, term);
    // A full match leaves the block through break matched and skips the report below; every other
    // path falls out of the nested checks into it.
    matched: {
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm rows = term.getSubterm(0);
        if (rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rows).isEmpty()) {
          IStrategoTerm firstRow = ((IStrategoList) rows).head();
          if (firstRow.getTermType() == IStrategoTerm.LIST && !((IStrategoList) firstRow).isEmpty()) {
            firstValue = ((IStrategoList) firstRow).head();
            IStrategoTerm otherRows = ((IStrategoList) rows).tail();
            // A result with only one row fails here. Rows after the second are ignored, as are all
            // but the first value of each row, e.g. rows [[v1, x], [v2], [v3]] give firstValue v1
            // and secondValue v2.
            if (otherRows.getTermType() == IStrategoTerm.LIST && !((IStrategoList) otherRows).isEmpty()) {
              IStrategoTerm secondRow = ((IStrategoList) otherRows).head();
              if (secondRow.getTermType() == IStrategoTerm.LIST && !((IStrategoList) secondRow).isEmpty()) {
                secondValue = ((IStrategoList) secondRow).head();
                queriedDatabase = term.getSubterm(1);
                // the table name must split into exactly three parts
                term = string_tokenize_0_1.instance.invoke(context, tableName, editor_2.constCons21);
                if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                  typeName = ((IStrategoList) term).head();
                  IStrategoTerm afterType = ((IStrategoList) term).tail();
                  if (afterType.getTermType() == IStrategoTerm.LIST && !((IStrategoList) afterType).isEmpty()) {
                    fieldName = ((IStrategoList) afterType).head();
                    IStrategoTerm afterField = ((IStrategoList) afterType).tail();
                    // The third token must exist but is not kept, and the check after it rejects a
                    // fourth. A name with tokens t1, t2, t3 binds typeName t1 and fieldName t2,
                    // while two or four tokens go to the report.
                    if (afterField.getTermType() == IStrategoTerm.LIST && !((IStrategoList) afterField).isEmpty()) {
                      IStrategoTerm remainder = ((IStrategoList) afterField).tail();
                      if (remainder.getTermType() == IStrategoTerm.LIST && ((IStrategoList) remainder).isEmpty()) {
                        break matched;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Every mismatch above lands here. The stack frame names are reported, then lifted686 logs
      // the input with const101 and ends the run through exit. The strategy fails only if the
      // frame names cannot be read or the logging fails.
      term = inputTerm;
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null) {
        failedTerm.value = term;
      } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      // The frame names of the current stack become the term that report_failure_1_0 works on,
      // while the input name reaches lifted686 through u_311.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted686 reportMessage = new lifted686();
      reportMessage.u_311 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reportMessage);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = inputTerm;
    if (typeName != null) {
      // $Super$Type_0_0 is applied to the type part of the name alone; if it fails, control drops
      // to returning the queried database.
      term = $Super$Type_0_0.instance.invoke(context, typeName);
      if (term != null) {
        superType = term;
        if (queriedDatabase != null) {
          term = queriedDatabase;
          if (fieldName != null && secondValue != null && firstValue != null) {
            // firstValue appears twice, after const104 and again before constCons22; secondValue,
            // fieldName, tableName and superType sit between the other fixed pieces in that order.
            term =
                termFactory.makeListCons(editor_2.const95,
                    termFactory.makeListCons(editor_2.const104,
                    termFactory.makeListCons(firstValue,
                    termFactory.makeListCons(editor_2.const103,
                    termFactory.makeListCons(fieldName,
                    termFactory.makeListCons(editor_2.const93,
                    termFactory.makeListCons(secondValue,
                    termFactory.makeListCons(editor_2.const92,
                    termFactory.makeListCons(tableName,
                    termFactory.makeListCons(editor_2.const102,
                    termFactory.makeListCons(superType,
                    termFactory.makeListCons(editor_2.const53,
                    termFactory.makeListCons(editor_2.const91,
                    termFactory.makeListCons(firstValue, editor_2.constCons22))))))))))))));
            // The update runs on the database returned by the query rather than on the database
            // argument.
            term = execute$Update_0_1.instance.invoke(context, queriedDatabase, term);
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // without an update the queried database is the result
    term = inputTerm;
    // queriedDatabase stays null when the query result was not a pair or had fewer than two
    // non-empty rows. Those mismatches end at the report above, so they do not reach this check.
    if (queriedDatabase != null) {
      // Reached after a full match when the super type lookup or the update has failed.
      term = queriedDatabase;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
