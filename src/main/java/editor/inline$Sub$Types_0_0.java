/*
 * Makes up to two attempts at rewriting an MM application. Each attempt filters the list in the
 * first subterm, maps an inliner over what remains and rebuilds MM around the result. The inliner
 * reads the whole input through a TermReference it shares with this method. When the filter or the
 * map fails, the input and the current stack frame names are passed to report_with_failure_0_2
 * with editor_2.const242. In the first attempt that path falls through to the second attempt, and
 * so does a non-MM input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Rewrites an MM term. It keeps the types in its first subterm that MatchTypeNone accepts, maps the
 * inliner over them, and wraps the result in a new MM as its only subterm.
 */
public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
	ITermFactory factory = context.getFactory(); 
	context.push("inlineSubTypes_0_0");
	// original keeps the input so the second attempt can start from it after the first has changed
	// term.
	IStrategoTerm original = term;
	TermReference firstWhole = new TermReference();
	IStrategoTerm firstTypes = null;
	IStrategoTerm firstInlined = null;
	IStrategoTerm firstMatched = null;
	$1:{
	  // firstWhole is new here, so this binds it to the whole input for the inliner to read.
	  if (firstWhole.value == null)
	  { 
	    firstWhole.value = term;
	  } 
	  else if (firstWhole.value != term && !firstWhole.value.match(term))
	  { 
	    break $1;
	  } 
	  // Any other term leaves firstInlined null and moves on to the second attempt, which rejects
	  // it as well.
	  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
	  { 
	    firstTypes = term.getSubterm(0);
	    firstMatched = term;
	    IStrategoTerm beforeFilter = term;
	    // The filtered list replaces term, while beforeFilter keeps the MM term for the report.
	    term = filter_1_0.instance.invoke(context, firstTypes, MatchTypeNone.instance);
	  $2:{
	    if (term != null)
	    { 
	      InlineSubTypesN inliner = new InlineSubTypesN();
	      inliner.typeRef = firstWhole;
	      term = map_1_0.instance.invoke(context, term, inliner);
	      if (term != null)
	      { 
	        firstInlined = term;
	        break $2;
	      } 
	    }
	    // The report gets the MM input rather than the null left by the failed step.
	    term = beforeFilter;
	    IStrategoTerm failed = null;
	    IStrategoTerm frames = null;
	    IStrategoTerm toReport = null;
	    failed = term;
	    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
	    if (term == null) { break $1; }
	    frames = term;
	    toReport = failed;
	    term = report_with_failure_0_2.instance.invoke(context, toReport, editor_2.const242, frames);
	    if (term == null) { break $1; }
	  }
	    // firstInlined is set only when both the filter and the map succeeded; otherwise control
	    // reaches the second attempt.
	    term = firstMatched;
	    if (firstInlined != null)
	    { 
	      term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{firstInlined});
	      context.popOnSuccess(); return term;
	    } 
	  } 
	}
	// Repeats the same steps on the original input with MatchTypeNoneAlt and InlineSubTypesD. Here any failure
	// fails the strategy.
	term = original;
	TermReference secondWhole = new TermReference();
	IStrategoTerm secondTypes = null;
	IStrategoTerm secondInlined = null;
	IStrategoTerm secondMatched = null;
	if (secondWhole.value == null)
	{ 
	  secondWhole.value = term;
	} 
	else if (secondWhole.value != term && !secondWhole.value.match(term))
	{ 
	  context.popOnFailure(); return null;
	} 
	// This is the same shape check as in the first attempt, but here a mismatch fails the
	// strategy.
	if (term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
	{ 
	  context.popOnFailure(); return null;
	} 
	secondTypes = term.getSubterm(0);
	secondMatched = term;
	IStrategoTerm beforeFilter = term;
	term = filter_1_0.instance.invoke(context, secondTypes, MatchTypeNoneAlt.instance);
	$3:{
	  if (term != null)
	  { 
	    InlineSubTypesD inliner = new InlineSubTypesD();
	    inliner.typeRef = secondWhole;
	    term = map_1_0.instance.invoke(context, term, inliner);
	    if (term != null)
	    { 
	      secondInlined = term;
	      break $3;
	    } 
	  }
	  term = beforeFilter;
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
	  term = report_with_failure_0_2.instance.invoke(context, toReport, editor_2.const242, frames);
	  if (term == null)
	  { 
	    context.popOnFailure(); return null;
	  } 
	}
	term = secondMatched;
	// A report that returns a term still leaves secondInlined null, so the strategy fails.
	if (secondInlined == null)
	{ 
	  context.popOnFailure(); return null;
	} 
	term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{secondInlined});
	context.popOnSuccess(); return term;
  }
}
