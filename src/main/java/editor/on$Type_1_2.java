package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang._Id;

/**
 * Applies s to every object of the given type (or of a sub type of it in the model) in a store and
 * gives the store with the rewritten objects; objects of other types stay as they are. Fails when s
 * fails on one of them. Stores:
 * <ul>
 * <li>a list of objects T(id, [a(v), ...]);</li>
 * <li>Model([T1(objects), T2(objects), ...]), the objects kept in one bundle per type;</li>
 * <li>ModelDatabase(..): the objects of the type and its sub types are read from the tables objects
 * (id, type) and attributes (id, name, value); each object s changes is written back with
 * update$Object_1_1, and the updates are run before the database term is given back.</li>
 * </ul>
 */
public class on$Type_1_2 extends Strategy
{
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onType_1_2");
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
    if (typeName != null) {
      if (term.getTermType() == IStrategoTerm.LIST) {
        term = onObjects(context, term, s, typeName, model);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      } else if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl) term).getConstructor()
          && term.getSubterm(0).getTermType() == IStrategoTerm.LIST) {
        IStrategoTerm store = term;
        List<IStrategoTerm> bundles = new ArrayList<>();
        for (IStrategoList rest = (IStrategoList) store.getSubterm(0); !rest.isEmpty(); rest = rest.tail()) {
          IStrategoTerm bundle = rest.head();
          if (bundle.getTermType() == IStrategoTerm.APPL && bundle.getSubtermCount() == 1 && bundle.getSubterm(0).getTermType() == IStrategoTerm.LIST) {
            IStrategoTerm objects = onObjects(context, bundle.getSubterm(0), s, typeName, model);
            if (objects == null) {
              context.popOnFailure();
              return null;
            }
            bundle = termFactory.annotateTerm(termFactory.makeAppl(((IStrategoAppl) bundle).getConstructor(), objects), bundle.getAnnotations());
          }
          bundles.add(bundle);
        }
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, termFactory.makeList(bundles)), store.getAnnotations());
        context.popOnSuccess();
        return term;
      } else if (is$Model$Database_0_0.instance.invoke(context, term) != null) {
        term = onDatabase(context, term, s, type, model);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The list of objects with s applied to the instances of the type named typeName. */
  private static IStrategoTerm onObjects(Context context, IStrategoTerm objects, Strategy s, IStrategoTerm typeName, IStrategoTerm model)
  {
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoList rest = (IStrategoList) objects; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm object = rest.head();
      if (object.getTermType() == IStrategoTerm.APPL && instanceof_0_2.instance.invoke(context, object, typeName, model) != null) {
        object = s.invoke(context, object);
        if (object == null) {
          return null;
        }
      }
      result.add(object);
    }
    return context.getFactory().makeList(result);
  }

  /**
   * Reads the objects of the type and its sub types from the database, applies s to each and writes
   * back the changed ones; gives the database term after running the updates.
   */
  private static IStrategoTerm onDatabase(Context context, IStrategoTerm db, Strategy s, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm condition = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
    if (condition == null) {
      return null;
    }
    // SELECT id, type FROM objects WHERE (type = 'T' OR ...);
    IStrategoTerm result = execute$Query$Flushed_0_1.instance.invoke(context, db,
        termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(condition, editor_2.constCons13)));
    if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm objectRows = result.getSubterm(0);
    // SELECT attributes.id, name, value FROM attributes JOIN objects ... WHERE (type = 'T' OR ...);
    result = execute$Query$Flushed_0_1.instance.invoke(context, result.getSubterm(1),
        termFactory.makeListCons(editor_2.const65, termFactory.makeListCons(condition, editor_2.constCons13)));
    if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2
        || objectRows.getTermType() != IStrategoTerm.LIST || result.getSubterm(0).getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    IStrategoTerm attributeRows = result.getSubterm(0);
    db = result.getSubterm(1);
    for (IStrategoList rows = (IStrategoList) objectRows; !rows.isEmpty(); rows = rows.tail()) {
      IStrategoTerm row = rows.head();
      if (row.getTermType() != IStrategoTerm.LIST || row.getSubtermCount() < 2) {
        return null;
      }
      IStrategoTerm id = row.getSubterm(0);
      // the object T(id, [name(value), ...]) from its rows
      List<IStrategoTerm> entries = new ArrayList<>();
      for (IStrategoList atts = (IStrategoList) attributeRows; !atts.isEmpty(); atts = atts.tail()) {
        IStrategoTerm att = atts.head();
        if (att.getTermType() == IStrategoTerm.LIST && att.getSubtermCount() == 3 && att.getSubterm(0).match(id)) {
          IStrategoTerm entry = context.invokePrimitive("SSL_mkterm", att, Term.NO_STRATEGIES,
              new IStrategoTerm[]{att.getSubterm(1), termFactory.makeListCons(att.getSubterm(2), editor_2.constNil0)});
          if (entry == null) {
            return null;
          }
          entries.add(entry);
        }
      }
      IStrategoTerm object = context.invokePrimitive("SSL_mkterm", row, Term.NO_STRATEGIES, new IStrategoTerm[]{row.getSubterm(1),
          termFactory.makeListCons(id, termFactory.makeListCons(termFactory.makeList(entries), editor_2.constNil0))});
      if (object == null) {
        return null;
      }
      IStrategoTerm changed = s.invoke(context, object);
      if (changed == null) {
        return null;
      }
      if (changed != object && !changed.match(object)) {
        db = update$Object_1_1.instance.invoke(context, db, _Id.instance, changed);
        if (db == null) {
          return null;
        }
      }
    }
    return flush$Update$Cache_0_0.instance.invoke(context, db);
  }
}
