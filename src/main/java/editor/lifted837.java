package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted837 extends Strategy
{
  TermReference y_394;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The declaration list of the model: each declaration that flatten$Subtype_0_1 can flatten
    // against the model y_394 is replaced by its flattened form, the others stay as they are.
    if (term.getTermType() != IStrategoTerm.LIST || y_394.value == null) {
      return null;
    }
    List<IStrategoTerm> declarations = new ArrayList<>();
    for (IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm declaration = rest.head();
      IStrategoTerm flattened = flatten$Subtype_0_1.instance.invoke(context, declaration, y_394.value);
      declarations.add(flattened != null ? flattened : declaration);
    }
    return context.getFactory().annotateTerm(context.getFactory().makeList(declarations), term.getAnnotations());
  }
}
