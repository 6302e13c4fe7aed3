package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Like on$Type_1_2, with a second strategy for the other objects: s1 is applied to every object
 * that is an instance of the type (instanceof_0_2 with the model, sub types included), s2 to every
 * other object. Gives the store with the rewritten objects; fails when s1 or s2 fails on one of
 * them. Stores: a list of objects T(id, [a(v), ...]), or Model([T1(objects), ...]) with the
 * objects kept in one bundle per type.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onType_2_2");
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
    if (typeName != null) {
      if (term.getTermType() == IStrategoTerm.LIST) {
        term = onObjects(context, term, s1, s2, typeName, model);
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
            IStrategoTerm objects = onObjects(context, bundle.getSubterm(0), s1, s2, typeName, model);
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
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The list of objects with s1 applied to the instances of the type named typeName, s2 to the others. */
  private static IStrategoTerm onObjects(Context context, IStrategoTerm objects, Strategy s1, Strategy s2, IStrategoTerm typeName, IStrategoTerm model)
  {
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoList rest = (IStrategoList) objects; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm object = rest.head();
      if (object.getTermType() == IStrategoTerm.APPL && instanceof_0_2.instance.invoke(context, object, typeName, model) != null) {
        object = s1.invoke(context, object);
      } else {
        object = s2.invoke(context, object);
      }
      if (object == null) {
        return null;
      }
      result.add(object);
    }
    return context.getFactory().makeList(result);
  }
}
