package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted22 extends Strategy
{
  TermReference s_679;
  TermReference j_115;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Accepts an attribute entry whose constructor is the name in s_679 and binds j_115 to the whole
    // entry, which get$Att_0_1 reads back.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if (constructor == null || s_679.value == null || (constructor != s_679.value && !s_679.value.match(constructor))) {
      return null;
    }
    if (j_115.value == null) {
      j_115.value = current;
    } else if (j_115.value != current && !j_115.value.match(current)) {
      return null;
    }
    return current;
  }
}
