package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1027 extends Strategy 
{ 
  TermReference key;
  TermReference value;
  TermReference type;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Reads the current key, value and type references on every call, and fails whenever
    // query-Cache-Put fails.
    term = query$Cache$Put_0_3.instance.invoke(context, term, key.value, value.value, type.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
