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
 * On an in-memory store Model([T1(objects), T2(objects), ...]), which keeps the objects of each
 * type in a bundle named by the type: applies s to the object list of the bundle named
 * bundleName and gives the store with that bundle replaced. Fails when there is no such bundle,
 * when s fails, or on anything but a Model term.
 */
public class on$Bundle_1_1 extends Strategy
{
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm bundleName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onBundle_1_1");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl) term).getConstructor()
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST) {
      List<IStrategoTerm> bundles = new ArrayList<>();
      boolean found = false;
      for (IStrategoList rest = (IStrategoList) term.getSubterm(0); !rest.isEmpty(); rest = rest.tail()) {
        IStrategoTerm bundle = rest.head();
        IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{bundle});
        if (!found && name != null && (name == bundleName || bundleName.match(name)) && bundle.getSubtermCount() == 1) {
          IStrategoTerm objects = s.invoke(context, bundle.getSubterm(0));
          if (objects == null) {
            context.popOnFailure();
            return null;
          }
          bundle = context.invokePrimitive("SSL_mkterm", bundle, Term.NO_STRATEGIES,
              new IStrategoTerm[]{name, termFactory.makeListCons(objects, editor_2.constNil0)});
          found = true;
        }
        bundles.add(bundle);
      }
      if (found) {
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, termFactory.makeList(bundles)), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
