package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Database as the current term, the name of a type table (const89 + type name) as argument. Reads
 * the distinct types stored in that table (its DISCRIMINATOR column, const98) and records for each
 * of them the dynamic rule SuperType: type -> the table's type name, which $Super$Type_0_0 reads
 * when the reference tables are flattened. Gives the database returned by the query; fails when the
 * query fails.
 */
public class fill$Type$Super$Map_0_1 extends Strategy
{
  public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tableName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("fillTypeSuperMap_0_1");
    IStrategoTerm database = term;
    // "_Person" holds the objects of Person and of its sub types
    IStrategoTerm superName = remove$Underscore_0_0.instance.invoke(context, tableName);
    if (superName != null) {
      term = termFactory.makeListCons(editor_2.const98,
          termFactory.makeListCons(tableName, editor_2.constCons13));
      term = execute$Query$Flushed_0_1.instance.invoke(context, database, term);
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && term.getSubterm(0).getTermType() == IStrategoTerm.LIST) {
        IStrategoTerm queriedDatabase = term.getSubterm(1);
        // one row per type: [type]
        for (IStrategoList rows = (IStrategoList) term.getSubterm(0); !rows.isEmpty(); rows = rows.tail()) {
          IStrategoTerm row = rows.head();
          if (row.getTermType() != IStrategoTerm.LIST || ((IStrategoList) row).isEmpty()) {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm typeName = ((IStrategoList) row).head();
          term = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const96, typeName,
              termFactory.makeTuple(new IStrategoTerm[]{editor_2.const97, superName}));
          if (term == null) {
            context.popOnFailure();
            return null;
          }
        }
        term = queriedDatabase;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
