/*
 * Walks the anchors list head first. For each anchor it applies topdown with lifted1059 to the
 * term and feeds the result into the recursive call on the tail. lifted1059 receives g_690 and the
 * current anchor through y_552. An empty anchors list ends the recursion and returns the term
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_690arg, IStrategoTerm anchors)
  { 
    TermReference g_690 = new TermReference(g_690arg);
	context.push("insert_all_before_0_2");
	IStrategoTerm original = term;
	IStrategoTerm unchanged = null;
	unchanged = term;
	term = anchors;
	// Any term other than the empty list enters here, and a non-list then fails the check just
	// below.
	if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
	{ 
	  term = original;
	  TermReference y_552 = new TermReference();
	  IStrategoTerm rest = null;
	  IStrategoTerm target = null;
	  target = term;
	  term = anchors;
	  if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
	  { 
	    context.popOnFailure(); return null;
	  } 
	  if (y_552.value == null)
	  { 
	    // y_552 is new, so this always binds the current head.
	    y_552.value = ((IStrategoList)term).head();
	  } 
	  else if (y_552.value != ((IStrategoList)term).head() && !y_552.value.match(((IStrategoList)term).head()))
	  { 
	    context.popOnFailure(); return null;
	  } 
	  rest = ((IStrategoList)term).tail();
	  term = target;
	  lifted1059 s4743 = new lifted1059();
	  s4743.g_690 = g_690;
	  s4743.y_552 = y_552;
	  // topdown fails if lifted1059 fails at any node, and that fails the strategy.
	  term = topdown_1_0.instance.invoke(context, term, s4743);
	  // continue with the remaining anchors
	  if (term == null || (term = invoke(context, term, g_690.value, rest)) == null)
	  { 
	    context.popOnFailure(); return null;
	  } 
	} 
	else
	{ 
	  term = unchanged;
	} 
	context.popOnSuccess(); return term;
  }
}
