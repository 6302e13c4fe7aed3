package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Drops the values of the attribute attName from every stored object of the owner type (sub types
 * included). In a database one statement deletes them, DELETE FROM attributes WHERE name = 'a'
 * AND id IN (SELECT id FROM objects WHERE (type = 'T' OR ...)), run at once; in memory each
 * object loses its entries through on$Type_1_2 with lifted619.
 */
public class remove$Att_0_3 extends Strategy
{
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm ownerType, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeAtt_0_3");
    IStrategoTerm store = term;
    if (is$Model$Database_0_0.instance.invoke(context, store) != null) {
      IStrategoTerm condition = get$Sub$Type$Query_0_1.instance.invoke(context, ownerType, model);
      if (condition != null) {
        IStrategoTerm delete = termFactory.makeAppl(editor_2._consDelete_1, termFactory.makeListCons(
            termFactory.makeListCons(editor_2.const72, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const51,
            termFactory.makeListCons(editor_2.const70, termFactory.makeListCons(condition, editor_2.constCons17))))),
            editor_2.constNil0));
        term = execute$Update_0_1.instance.invoke(context, store, delete);
        if (term != null) {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
      context.popOnFailure();
      return null;
    }
    lifted619 drop = new lifted619();
    drop.attName = new TermReference(attName);
    term = on$Type_1_2.instance.invoke(context, store, drop, ownerType, model);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
