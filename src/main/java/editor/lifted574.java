/*
 * Renames a type inside the bundle list of a model by walking the list once, rebuilding each
 * matching bundle under the new name p_682 with its objects renamed by lifted571, and copying
 * every other bundle as is in its original position.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted574 extends Strategy
{
  TermReference p_263;
  TermReference p_682;
  TermReference r_263;
  TermReference s_263;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    // current is the bundle list of Model(..). The bundle Old(objects) of the old type name p_263
    // becomes New(renamed objects): r_263 is its object list, s_263 the objects renamed by
    // lifted571, each keeping its id and attributes. The other bundles stay.
    if (p_263.value == null || p_682.value == null || current.getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    List<IStrategoTerm> bundles = new ArrayList<>();
    for (IStrategoList rest = (IStrategoList) current; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm bundle = rest.head();
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{bundle});
      // A bundle matches only when its constructor equals p_263 and it has exactly one subterm,
      // its object list.
      if (constructor != null && (constructor == p_263.value || p_263.value.match(constructor)) && bundle.getSubtermCount() == 1) {
        // r_263 is bound by the first matching bundle; a later matching bundle with a different
        // object list fails the whole step.
        if (r_263.value == null) {
          r_263.value = bundle.getSubterm(0);
        } else if (r_263.value != bundle.getSubterm(0) && !r_263.value.match(bundle.getSubterm(0))) {
          return null;
        }
        // lifted571 gets the same TermReference objects, not copies, so it reads the bindings in
        // force when map runs.
        lifted571 renameObject = new lifted571();
        renameObject.e_265 = p_263;
        renameObject.p_682 = p_682;
        IStrategoTerm renamed = map_1_0.instance.invoke(context, r_263.value, renameObject);
        if (renamed == null) {
          return null;
        }
        s_263.value = renamed;
        // E.g. Person([o1, o2]) becomes Human([o1', o2']) with p_682 = Human.
        bundle = context.invokePrimitive("SSL_mkterm", bundle, Term.NO_STRATEGIES,
            new IStrategoTerm[]{p_682.value, termFactory.makeListCons(s_263.value, editor_2.constNil0)});
        if (bundle == null) {
          return null;
        }
      }
      bundles.add(bundle);
    }
    return termFactory.makeList(bundles);
  }
}
