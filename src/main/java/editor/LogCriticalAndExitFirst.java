/*
 * Logs the value bound in message, with editor_2.constCritical0 and editor_2.const174 as the first
 * two log arguments, then calls exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalAndExitFirst extends Strategy 
{ 
TermReference message;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
// If logging returns null, the strategy fails before exit_0_0 runs; message is read at call time.
term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const174, message.value);
if (term == null) return null;
term = exit_0_0.instance.invoke(context, term);
if (term == null) return null;
return term; 
} 

}
