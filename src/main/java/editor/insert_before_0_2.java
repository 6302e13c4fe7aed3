/*
 * Inserts element into the input list at a position derived from the index of anchor, using
 * get_index_0_0, subt_0_0 with editor_2.const2, and insert_0_0. If any of those steps fails, the
 * input must match anchor and be a list. In that case element is appended to its end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element, IStrategoTerm anchor)
  { 
	ITermFactory factory = context.getFactory(); 
	context.push("insert_before_0_2");
	IStrategoTerm original = term;
	IStrategoTerm list = null;
	list = term;
	// get_index_0_0 takes the pair (anchor, list) and yields the index of anchor in the list.
	term = factory.makeTuple(new IStrategoTerm[]{anchor, term});
	term = get_index_0_0.instance.invoke(context, term);
	if (term != null)
	{ 
	  term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
	  term = subt_0_0.instance.invoke(context, term);
	  if (term != null)
	  { 
	    // insert_0_0 takes the triple (index, element, list).
	    term = factory.makeTuple(new IStrategoTerm[]{term, element, list});
	    term = insert_0_0.instance.invoke(context, term);
	    if (term != null)
	    { 
	      context.popOnSuccess(); return term;
	    } 
	  } 
	} 
	term = original;
	// The fallback applies only when the input itself equals anchor; otherwise the strategy fails.
	if (term != anchor && !anchor.match(term))
	{ 
	  context.popOnFailure(); return null;
	} 
	term = is_list_0_0.instance.invoke(context, anchor);
	if (term == null)
	{ 
	  context.popOnFailure(); return null;
	} 
	// For example, anchor [a, b] and element c give [a, b, c].
	term = factory.makeTuple(new IStrategoTerm[]{anchor, factory.makeListCons(element, editor_2.constNil0)});
	term = conc_0_0.instance.invoke(context, term);
	if (term == null)
	{ 
	  context.popOnFailure(); return null;
	} 
	context.popOnSuccess(); return term;
  }
}
