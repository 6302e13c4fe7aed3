/*
 * Desugars the input with desugar$M3_0_0, adds source annotations and collects every subterm that
 * lifted769 accepts. It then joins the collected strings into one report string and returns it.
 * lifted769 receives the annotated tree through p_347. If any step fails, the input and the stack
 * frame names go to report_with_failure_0_2 with editor_2.const133, and the strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class integritycheck_0_0 extends Strategy 
{ 
  public static integritycheck_0_0 instance = new integritycheck_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
	context.push("integritycheck_0_0");
	IStrategoTerm input = null;
	TermReference p_347 = new TermReference();
	IStrategoTerm report = null;
	IStrategoTerm whole = null;
	input = term;
	whole = term;
	IStrategoTerm saved = term;
	IStrategoTerm errors = null;
	term = desugar$M3_0_0.instance.invoke(context, input);
	$1:{
	$2:{
	  if (term != null)
	  { 
	    term = add$Source$Annotations_0_0.instance.invoke(context, term);
	    if (term != null)
	    { 
	      // p_347 is new, so this binds it to the annotated tree.
	      if (p_347.value == null)
	      { 
	        p_347.value = term;
	      } 
	      else if (p_347.value != term && !p_347.value.match(term))
	      { 
	        break $2;
	      } 
	      if (p_347.value != null)
	      { 
	        term = p_347.value;
	        lifted769 s4726 = new lifted769();
	        s4726.p_347 = p_347;
	        term = collect_all_1_0.instance.invoke(context, term, s4726);
	        if (term != null)
	        { 
	          errors = term;
	          // Puts editor_2.const132 between the errors, so that for example [e1, e2] becomes
	          // [e1, const132, e2]. concat_strings then joins that list into one string.
	          term = interleave_0_1.instance.invoke(context, errors, editor_2.const132);
	          if (term != null)
	          { 
	            term = concat_strings_0_0.instance.invoke(context, term);
	            if (term != null)
	            { 
	              report = term;
	              break $1;
	            } 
	          } 
	        } 
	      } 
	    } 
	  } 
	}
	  // The report shows the original input, not the partial result of the failed step.
	  term = saved;
	  IStrategoTerm failed = null;
	  IStrategoTerm frames = null;
	  IStrategoTerm toReport = null;
	  failed = term;
	  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
	  if (term == null)
	  { 
	    context.popOnFailure(); return null;
	  } 
	  frames = term;
	  toReport = failed;
	  term = report_with_failure_0_2.instance.invoke(context, toReport, editor_2.const133, frames); 
	  if (term == null)
	  { 
	    context.popOnFailure(); return null;
	  } 
	}
	// report stays null when the chain failed, so the strategy fails even when the report call
	// returns a term.
	term = whole;
	if (report != null)
	{ 
	  term = report;
	  context.popOnSuccess(); return term;
	} 
	context.popOnFailure(); return null;
  }
}
