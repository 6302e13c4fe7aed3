/*
 * Runs the singular SQL generator and then the plural one on the same input, using the generator
 * strategy and the references bound in its fields. When either generator returns null, the input
 * is bound into a fresh reference, the stack trace's frame names are fetched, and control passes
 * to report_failure_1_0 with the matching Report*Failure strategy. If neither generator fails, the
 * input term is returned and the generators' outputs are dropped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class GenerateSingularOrPluralSql extends Strategy 
{ 
Strategy generator;
TermReference storeRef;
TermReference singularAttsRef;
TermReference columnTupleRef;
TermReference tableNameRef;
TermReference pluralAttsRef;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
	 IStrategoTerm original = null ; 
original = term;
term = generate$Singular$Sql_1_4.instance.invoke(context, term, this.generator, storeRef.value, singularAttsRef.value, columnTupleRef.value, tableNameRef.value);
if (term == null) { 
 term = original; 
 // A new reference is unbound at this point, so the input is always bound into it for
 // ReportSingularFailure to log.
 TermReference singularFailure = new TermReference();
 if (singularFailure.value == null) singularFailure.value = term; else if(singularFailure.value != term && !singularFailure.value.match(term)) return null; 
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null) return null;
ReportSingularFailure singularReport = new ReportSingularFailure(); 
singularReport.singularFailure = singularFailure;
 term = report_failure_1_0.instance.invoke(context, term, singularReport);
if (term == null) return null;
} 
// The plural step gets original rather than the singular step's result, so each generator sees the
// same input.
term = generate$Plural$Sql_1_3.instance.invoke(context, original, this.generator, storeRef.value, pluralAttsRef.value, tableNameRef.value);
if (term == null) { 
 term = original; 
 TermReference pluralFailure = new TermReference();
 if (pluralFailure.value == null) pluralFailure.value = term; else if(pluralFailure.value != term && !pluralFailure.value.match(term)) return null; 
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null) return null;
ReportPluralFailure pluralReport = new ReportPluralFailure(); 
pluralReport.pluralFailure = pluralFailure;
 term = report_failure_1_0.instance.invoke(context, term, pluralReport);
if (term == null) return null;
} 
// Returns the input itself, not the output of either generator.
term = original; 
return term; 
} 

}
