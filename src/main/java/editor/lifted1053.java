package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1053 extends Strategy 
{ 
  Strategy d_551;

  TermReference c_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // try(?c; d): only the detected node (annotations included) is transformed; every other
    // node, and the detected node when d fails on it, stays as it is.
    IStrategoTerm original = term;
    if(c_551.value != null && (c_551.value == term || c_551.value.match(term)))
    { 
      term = d_551.invoke(context, term);
      if(term != null)
        return term;
    }
    term = original;
    return term;
  }
}
