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

/**
 * Deletes the stored objects of the type named typeName (objects of its sub types are left to their
 * own transformations). A database runs DELETE FROM attributes WHERE id IN (SELECT id FROM objects
 * WHERE type = 'T') and DELETE FROM objects WHERE type = 'T'; a list of objects loses the objects
 * T(..); a Model term loses the bundle T(..).
 */
public class remove$Type_0_1 extends Strategy
{
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeType_0_1");
    IStrategoTerm store = term;
    if (is$Model$Database_0_0.instance.invoke(context, store) != null) {
      IStrategoTerm deleteAttributes = termFactory.makeAppl(editor_2._consDelete_1, termFactory.makeListCons(
          termFactory.makeListCons(editor_2.const70, termFactory.makeListCons(editor_2.const57, termFactory.makeListCons(typeName,
          termFactory.makeListCons(editor_2.const27, editor_2.constCons17)))), editor_2.constNil0));
      IStrategoTerm deleteObjects = termFactory.makeListCons(editor_2.const71, termFactory.makeListCons(editor_2.const57,
          termFactory.makeListCons(typeName, editor_2.constCons15)));
      term = execute$Update_0_1.instance.invoke(context, store, deleteAttributes);
      if (term != null) {
        term = execute$Update_0_1.instance.invoke(context, term, deleteObjects);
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
    IStrategoList elements = null;
    if (store.getTermType() == IStrategoTerm.LIST) {
      elements = (IStrategoList) store;
    } else if (store.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl) store).getConstructor()
        && store.getSubterm(0).getTermType() == IStrategoTerm.LIST) {
      elements = (IStrategoList) store.getSubterm(0);
    }
    if (elements == null) {
      context.popOnFailure();
      return null;
    }
    // the objects T(..) of a list, the bundle T(..) of a Model term
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoList rest = elements; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm element = rest.head();
      IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", element, Term.NO_STRATEGIES, new IStrategoTerm[]{element});
      if (name == null || !(name == typeName || typeName.match(name))) {
        kept.add(element);
      }
    }
    term = termFactory.makeList(kept);
    if (store.getTermType() != IStrategoTerm.LIST) {
      term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, term), store.getAnnotations());
    }
    context.popOnSuccess();
    return term;
  }
}
