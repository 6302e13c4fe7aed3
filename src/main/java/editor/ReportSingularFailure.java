/*
 * Logs the term bound in singularFailure, with editor_2.constCritical0 and editor_2.const200 as
 * the first two log arguments, then calls exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class ReportSingularFailure extends Strategy 
{ 
TermReference singularFailure;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
// GenerateSingularOrPluralSql binds singularFailure to the input whose singular generation failed;
// a null from log skips the exit.
term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const200, singularFailure.value);
if (term == null) return null;
term = exit_0_0.instance.invoke(context, term);
if (term == null) return null;
return term; 
} 

}
