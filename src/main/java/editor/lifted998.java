package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted998 extends Strategy 
{ 
  public static final lifted998 instance = new lifted998();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A row (character codes) split into fields at each tab; then the client's backslash escapes
    // in every field are turned back into the characters. Unescaping comes after the split, so an
    // escaped tab stays inside its field.
    term = list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted999.instance);
    if (term == null) {
      return null;
    }
    term = map_1_0.instance.invoke(context, term, replace$Escapes_0_0.instance);
    if (term == null) {
      return null;
    }
    return term;
  }
}
