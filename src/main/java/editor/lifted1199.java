package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1199 extends Strategy 
{ 
  TermReference n_614;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The message of editor_report_0_1, printed by debug; the input is ignored. Fails while the
    // reference is unbound.
    if (n_614.value == null) {
      return null;
    }
    term = n_614.value;
    return term;
  }
}
