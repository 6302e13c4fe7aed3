package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;

/**
 * Writes an object T(id, [a(v), ...]) into a database store: the row (id, T) in objects and one row
 * (id, a, v) in attributes per entry. An object whose id is stored already is first given to s
 * (add$Object_0_1 passes _Fail, so storing it twice fails; object$Conveyor_4_4 passes _Id) and then
 * replaces the stored one: its attribute rows are deleted and its type set before the new rows are
 * inserted. The updates go through execute$Update_0_1 and stay pending in the database term it
 * gives; ids, type names and values are written as SQL string literals (string$To$S$Q$L$String_0_0).
 */
public class update$Object_1_1 extends Strategy
{
  public static update$Object_1_1 instance = new update$Object_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm object)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("updateObject_1_1");
    IStrategoTerm db = is$Model$Database_0_0.instance.invoke(context, term);
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, object);
    IStrategoTerm quotedId = id == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, id);
    if (db != null && quotedId != null) {
      // SELECT id, type FROM objects WHERE id = 'x';
      IStrategoTerm result = execute$Query$Flushed_0_1.instance.invoke(context, db, termFactory.makeListCons(editor_2.const64,
          termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(quotedId, editor_2.constCons13))));
      if (result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2
          && result.getSubterm(0).getTermType() == IStrategoTerm.LIST) {
        db = result.getSubterm(1);
        IStrategoTerm typeName;
        if (((IStrategoList) result.getSubterm(0)).isEmpty()) {
          // a new object: INSERT INTO objects VALUES ('x', 'T');
          typeName = context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
          IStrategoTerm quotedType = typeName == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, typeName);
          db = quotedType == null ? null : execute$Update_0_1.instance.invoke(context, db, termFactory.makeListCons(editor_2.const25,
              termFactory.makeListCons(quotedId, termFactory.makeListCons(editor_2.const24,
              termFactory.makeListCons(quotedType, editor_2.constCons8)))));
        } else {
          // a stored object: DELETE FROM attributes WHERE id = 'x'; UPDATE objects SET type = 'T' WHERE id = 'x';
          object = s.invoke(context, object);
          typeName = object == null ? null : context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
          if (typeName != null) {
            db = execute$Update_0_1.instance.invoke(context, db, termFactory.makeAppl(editor_2._consDelete_1, termFactory.makeListCons(
                termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(quotedId, editor_2.constNil0)),
                editor_2.constNil0)));
            db = db == null ? null : execute$Update_0_1.instance.invoke(context, db, termFactory.makeListCons(editor_2.const62,
                termFactory.makeListCons(typeName, termFactory.makeListCons(editor_2.const69,
                termFactory.makeListCons(quotedId, editor_2.constCons13)))));
          } else {
            db = null;
          }
        }
        // INSERT INTO attributes VALUES ('x', 'a', 'v'), ...;
        IStrategoTerm arguments = db == null ? null : context.invokePrimitive("SSL_get_arguments", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
        if (arguments != null && arguments.getSubtermCount() == 2 && arguments.getSubterm(1).getTermType() == IStrategoTerm.LIST) {
          List<IStrategoTerm> rows = new ArrayList<>();
          for (IStrategoList rest = (IStrategoList) arguments.getSubterm(1); rest != null && !rest.isEmpty(); rest = rest.tail()) {
            IStrategoTerm entry = rest.head();
            IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", entry, Term.NO_STRATEGIES, new IStrategoTerm[]{entry});
            IStrategoTerm value = entry.getSubtermCount() == 1 ? entry.getSubterm(0) : null;
            if (value != null && value.getTermType() == IStrategoTerm.INT) {
              value = int_to_string_0_0.instance.invoke(context, value);
            } else if (value != null && value.getTermType() == IStrategoTerm.REAL) {
              value = real_to_string_0_0.instance.invoke(context, value);
            } else if (value != null && value.getTermType() != IStrategoTerm.STRING) {
              value = null;
            }
            IStrategoTerm quotedName = name == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, name);
            IStrategoTerm quotedValue = value == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, value);
            if (quotedName == null || quotedValue == null) {
              rows = null;
              break;
            }
            rows.add(termFactory.makeList(quotedId, quotedName, quotedValue));
          }
          if (rows != null) {
            term = rows.isEmpty() ? db : execute$Update_0_1.instance.invoke(context, db,
                termFactory.makeAppl(editor_2._consInsert_1, termFactory.makeList(rows)));
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
