/*
 * Rebuilds a Type application whose second subterm is None so that its third subterm also lists
 * the attributes of its subtypes. get$Sub$Types_0_1 finds the subtypes using e_687, and
 * type$Atts_0_0 takes the attributes of each one. Two concat steps then flatten everything into
 * one list, and make_set_1_0, with a helper that shares e_687, builds the list that replaces the
 * third subterm. When a step fails, the input and the stack frame names go to
 * report_with_failure_0_2 with editor_2.const242. The first attempt falls through to the second on
 * any failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e_687arg)
  { 
	ITermFactory factory = context.getFactory(); 
    // The TermReference lets the helper's nameRef field see the same e_687 value that the lookup
    // uses.
    TermReference e_687 = new TermReference(e_687arg);
	context.push("inlineSubTypes_0_1");
	IStrategoTerm original = term;
	// cons is null for non-application terms, so such input fails at the check below.
	IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
	// Only Type applications enter the first attempt; everything else goes straight to the check
	// below, which fails.
	if (cons == editor_2._consType_3)
	{ 
	  IStrategoTerm firstName = null;
	  IStrategoTerm firstAtts = null;
	  IStrategoTerm firstMerged = null;
	  IStrategoTerm firstMatched = null;
	  firstName = term.getSubterm(0);
	  IStrategoTerm firstSuper = term.getSubterm(1);
	  $1:{
	    // A Type whose second subterm is not None skips the first attempt and then fails the same
	    // test in the second.
	    if (firstSuper.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)firstSuper).getConstructor())
	    { 
	      firstAtts = term.getSubterm(2);
	      firstMatched = term;
	      IStrategoTerm beforeLookup = term;
	      IStrategoTerm inherited = null;
	      // The lookup receives the whole Type term, not just its name, together with e_687.
	      term = get$Sub$Types_0_1.instance.invoke(context, term, e_687.value);
	    $2:{
	      if (term != null)
	      { 
	        term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
	        if (term != null)
	        { 
	          // Flattens the per-subtype attribute lists, so that for example [[a], [b, c]]
	          // becomes [a, b, c].
	          term = concat_0_0.instance.invoke(context, term);
	          if (term != null)
	          { 
	            inherited = term;
	            // own attributes followed by those of all subtypes
	            term = factory.makeListCons(editor_2.constCons44, factory.makeListCons(firstAtts, factory.makeListCons(inherited, editor_2.constNil0)));
	            // Each of the three elements must itself be a list for concat to succeed. With own
	            // attributes [x] and inherited [y], the result is the elements of constCons44
	            // followed by x and y.
	            term = concat_0_0.instance.invoke(context, term);
	            if (term != null)
	            { 
	              CollectNamesEqual s4734 = new CollectNamesEqual();
	              s4734.nameRef = e_687;
	              // CollectNamesEqual gets e_687 so that make_set can use the same argument while building
	              // the final list.
	              term = make_set_1_0.instance.invoke(context, term, s4734);
	              if (term != null)
	              { 
	                firstMerged = term;
	                break $2;
	              } 
	            } 
	          } 
	        } 
	      }
	      // The report shows the Type input, not the null left by the failed step.
	      term = beforeLookup;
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
	      // firstMerged is set only after make_set_1_0 has succeeded, so a reported failure
	      // reaches the second attempt.
	      term = firstMatched;
	      if (firstMerged != null)
	      { 
	        // The None slot is filled with editor_2.constNone0 rather than the matched subterm.
	        term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{firstName, editor_2.constNone0, firstMerged});
	        context.popOnSuccess(); return term;
	      } 
	    } 
	  }
	  // Restores the input, since term may hold a partial result from the failed attempt.
	  term = original;
	} 
	// Second attempt repeats the whole computation with CollectNamesEqualAlt. Here every failure, including a
	// reported one, fails the strategy.
	if (cons != editor_2._consType_3)
	{ 
	  context.popOnFailure(); return null;
	} 
	IStrategoTerm secondName = null;
	IStrategoTerm secondAtts = null;
	IStrategoTerm secondMerged = null;
	IStrategoTerm secondMatched = null;
	secondName = term.getSubterm(0);
	IStrategoTerm secondSuper = term.getSubterm(1);
	// Checks the None supertype again, and here a mismatch fails the strategy.
	if (secondSuper.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)secondSuper).getConstructor())
	{ 
	  context.popOnFailure(); return null;
	} 
	secondAtts = term.getSubterm(2);
	secondMatched = term;
	IStrategoTerm beforeLookup = term;
	IStrategoTerm inherited = null;
	term = get$Sub$Types_0_1.instance.invoke(context, term, e_687.value);
	$3:{
	  if (term != null)
	  { 
	    term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
	    if (term != null)
	    { 
	      term = concat_0_0.instance.invoke(context, term);
	      if (term != null)
	      { 
	        inherited = term;
	        term = factory.makeListCons(editor_2.constCons44, factory.makeListCons(secondAtts, factory.makeListCons(inherited, editor_2.constNil0)));
	        term = concat_0_0.instance.invoke(context, term);
	        if (term != null)
	        { 
	          CollectNamesEqualAlt s4735 = new CollectNamesEqualAlt();
	          s4735.nameRef = e_687;
	          term = make_set_1_0.instance.invoke(context, term, s4735);
	          if (term != null)
	          { 
	            secondMerged = term;
	            break $3;
	          } 
	        } 
	      } 
	    } 
	  }
	  term = beforeLookup;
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
	// secondMerged is null here only after a report returned a term, and the strategy still fails.
	if (secondMerged == null)
	{ 
	  context.popOnFailure(); return null;
	} 
	term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{secondName, editor_2.constNone0, secondMerged});
	context.popOnSuccess(); return term;
  }
}
