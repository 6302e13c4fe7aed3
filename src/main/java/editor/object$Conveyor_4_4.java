package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Walks the objects of a type (sub types included) through a store, threading the store: for each
 * object x of that type in the data t1, s1 gets (x, store) and gives (x', store'); x' then replaces
 * x in store' (lifted616). The objects are taken from the store as it is before the walk, so
 * objects s1 adds are not walked. At the end s2 is applied to a store that is a list of objects,
 * s3 to a database (the callers pass flush$Update$Cache_0_0, which runs the pending updates) and s4
 * to a Model term. The attribute name t4 is the one s1 works on; the walk itself does not need it.
 */
public class object$Conveyor_4_4 extends Strategy
{
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3, Strategy s4,
      IStrategoTerm data, IStrategoTerm type, IStrategoTerm model, IStrategoTerm attName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("objectConveyor_4_4");
    // the objects of the type, in store order
    lifted615 collect = new lifted615();
    collect.found = new TermReference(editor_2.constNil0);
    collect.attName = new TermReference();
    collect.attValue = new TermReference();
    IStrategoTerm store = on$Type_1_2.instance.invoke(context, data, collect, type, model);
    if (store != null) {
      if (is$Model$Database_0_0.instance.invoke(context, term) == null) {
        store = term;
      }
      IStrategoList objects = editor_2.constNil0;
      for (IStrategoList rest = (IStrategoList) collect.found.value; !rest.isEmpty(); rest = rest.tail()) {
        objects = termFactory.makeListCons(rest.head(), objects);
      }
      lifted616 step = new lifted616();
      step.s = s1;
      step.type = new TermReference(type);
      step.model = new TermReference(model);
      store = conveyor_1_1.instance.invoke(context, objects, step, store);
      if (store != null) {
        if (store.getTermType() == IStrategoTerm.LIST) {
          store = s2.invoke(context, store);
        } else if (store.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl) store).getConstructor()) {
          store = s4.invoke(context, store);
        } else {
          store = s3.invoke(context, store);
        }
        if (store != null) {
          context.popOnSuccess();
          return store;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
