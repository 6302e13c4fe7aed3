/*
 * Checks a pair (name, super). It looks up the type of name in typeEnv with get$Type_0_1 and
 * succeeds if is$Super_0_1 accepts the pair (super, that type) against typeEnv. A name without a
 * type is passed to errf_0_1 with editor_2.const125, and the result of that call takes the place
 * of the type. Success returns the input pair unchanged. Two identical attempts are made, and only
 * a failure of the second fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeEnv)
  { 
	ITermFactory factory = context.getFactory(); 
	context.push("instanceofNonOptimized_0_1");
	IStrategoTerm original = term;
	IStrategoTerm firstName = null;
	IStrategoTerm firstSuper = null;
	IStrategoTerm firstWhole = null;
	firstWhole = term;
	$1:{
	  // Input other than a 2-tuple skips to the second attempt, which fails on it.
	  if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
	  { 
	    firstName = term.getSubterm(0);
	    firstSuper = term.getSubterm(1);
	    term = typeEnv;
	    term = get$Type_0_1.instance.invoke(context, term, firstName);
	    if (term == null)
	    { 
	      IStrategoTerm unknown = null;
	      unknown = firstName;
	      // If errf_0_1 also fails, control moves to the second attempt.
	      term = errf_0_1.instance.invoke(context, unknown, editor_2.const125);
	      if (term == null) { break $1; }
	    } 
	    term = factory.makeTuple(new IStrategoTerm[]{firstSuper, term});
	    term = is$Super_0_1.instance.invoke(context, term, typeEnv);
	    if (term != null)
	    { 
	      // The result of the check itself is dropped, and the input pair is returned.
	      term = firstWhole;
	      context.popOnSuccess(); return term;
	    } 
	  } 
	}
	term = original;
	IStrategoTerm secondName = null;
	IStrategoTerm secondSuper = null;
	IStrategoTerm secondWhole = null;
	secondWhole = term;
	if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
	{ 
	  context.popOnFailure(); return null;
	} 
	secondName = term.getSubterm(0);
	secondSuper = term.getSubterm(1);
	term = typeEnv;
	term = get$Type_0_1.instance.invoke(context, term, secondName);
	if (term == null)
	{ 
	  IStrategoTerm unknown = null;
	  unknown = secondName;
	  term = errf_0_1.instance.invoke(context, unknown, editor_2.const125);
	  if (term == null)
	  { 
	    context.popOnFailure(); return null;
	  } 
	} 
	term = factory.makeTuple(new IStrategoTerm[]{secondSuper, term});
	term = is$Super_0_1.instance.invoke(context, term, typeEnv);
	if (term == null)
	{ 
	  context.popOnFailure(); return null;
	} 
	term = secondWhole;
	context.popOnSuccess(); return term;
  }
}
