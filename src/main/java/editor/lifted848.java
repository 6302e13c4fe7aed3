/*
 * Critical-level logging step: writes const224 together with the term held in g_416 at
 * constCritical0 severity, then ends the run with exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted848 extends Strategy 
{  
  TermReference g_416;
  
  // Logs a critical message (the progress counter could not be updated) and exits.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm r1, o0;

    { 
      r1 = editor_2.constCritical0;
      // g_416 is read only when the step runs; if logging fails, the step fails before exiting.
      o0 = log_0_3.instance.invoke(context, term, r1, editor_2.const224, g_416.value);
      if(o0 == null) return null;
      term = o0;

      // exit_0_0 is handed the term log_0_3 returned.
      o0 = exit_0_0.instance.invoke(context, term);
      if(o0 == null) return null;
      term = o0; 
    }
    return term;
  }
}
