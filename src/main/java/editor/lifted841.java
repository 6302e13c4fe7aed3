package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted841 extends Strategy
{
  TermReference q_395;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An attribute inherited from the super type q_395: it gets Owner(q_395) unless it already has
    // an owner, so columns and connection tables keep the name of the type that declares it.
    if (q_395.value == null) {
      return null;
    }
    return create$Owner$Annotation_0_1.instance.invoke(context, term, q_395.value);
  }
}
