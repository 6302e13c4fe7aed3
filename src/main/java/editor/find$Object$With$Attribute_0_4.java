package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Gives (matches, store'): the stored objects of the type (sub types included) with the value
 * attValue for the attribute attName, and the store after the search (a database has then run its
 * pending updates). An object the query cache holds for (type, attName, attValue) is the only
 * match; otherwise the store is searched with on$Type_1_2. No match gives ([], store').
 */
public class find$Object$With$Attribute_0_4 extends Strategy
{
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm attValue, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("findObjectWithAttribute_0_4");
    IStrategoTerm store = term;
    IStrategoTerm cached = query$Cache$Get_0_2.instance.invoke(context, attValue, attName, type);
    if (cached != null) {
      term = termFactory.makeTuple(termFactory.makeListCons(cached, editor_2.constNil0), store);
      context.popOnSuccess();
      return term;
    }
    lifted615 collect = new lifted615();
    collect.found = new TermReference(editor_2.constNil0);
    collect.attName = new TermReference(attName);
    collect.attValue = new TermReference(attValue);
    store = on$Type_1_2.instance.invoke(context, store, collect, type, model);
    if (store == null) {
      context.popOnFailure();
      return null;
    }
    IStrategoList matches = editor_2.constNil0;
    for (IStrategoList rest = (IStrategoList) collect.found.value; !rest.isEmpty(); rest = rest.tail()) {
      matches = termFactory.makeListCons(rest.head(), matches);
    }
    term = termFactory.makeTuple(matches, store);
    context.popOnSuccess();
    return term;
  }
}
