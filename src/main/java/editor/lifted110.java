package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted110 extends Strategy 
{ 
  public static final lifted110 instance = new lifted110();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // As lifted104: the query as SQL text, else errf with const9 on the original query.
    IStrategoTerm original = term;
    term = query$To$String_0_0.instance.invoke(context, term);
    if (term == null) {
      term = errf_0_1.instance.invoke(context, original, editor_2.const9);
      if (term == null) {
        return null;
      }
    }
    return term;
  }
}
