package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1090 extends Strategy
{ 
  TermReference b_569;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Logs b_569's value at the constCritical0 level with const427, then calls exit_0_0 on the log result.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const427, b_569.value);
    if (term != null)
    { 
      term = exit_0_0.instance.invoke(context, term);
      if (term != null)
      { 
        return term;
      }
    }
    return null;
  }

}
