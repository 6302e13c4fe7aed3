package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class lifted189 extends Strategy
{
  TermReference b_681;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    // The bundles of Model(bundles) get an empty bundle T([]) for the type T of the object b_681 at
    // their end; add$Object_0_1 then puts the object in it. The object itself is not added here.
    if (b_681.value == null || current.getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    IStrategoTerm typeName = get_constructor_0_0.instance.invoke(context, b_681.value);
    if (typeName == null) {
      return null;
    }
    IStrategoTerm bundle = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES,
        new IStrategoTerm[]{typeName, termFactory.makeListCons(editor_2.constNil0, editor_2.constNil0)});
    if (bundle == null) {
      return null;
    }
    return conc_0_0.instance.invoke(context, termFactory.makeTuple(current, termFactory.makeListCons(bundle, editor_2.constNil0)));
  }
}
