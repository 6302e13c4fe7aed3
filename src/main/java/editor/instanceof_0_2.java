/*
 * Succeeds and returns the input unchanged when cache_1_1 succeeds on the key (constructor of the
 * input, d) under the cache name editor_2.const124. The helper passed to cache_1_1 gets m_684
 * through a TermReference. A first attempt uses lifted745 and falls through to a second one with
 * lifted746 if any step fails. A failure of the second attempt fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d, IStrategoTerm m_684arg)
  { 
	ITermFactory factory = context.getFactory(); 
    TermReference m_684 = new TermReference(m_684arg);
	context.push("instanceof_0_2");
	IStrategoTerm original = term;
	IStrategoTerm firstWhole = null;
	IStrategoTerm firstCacheName = null;
	IStrategoTerm firstKey = null;
	firstWhole = term;
	term = get_constructor_0_0.instance.invoke(context, term);
	if (term != null)
	{ 
	  term = factory.makeTuple(new IStrategoTerm[]{term, d});
	  // Pairing the constructor with d keys the cache lookup on both values.
	  firstKey = term;
	  firstCacheName = editor_2.const124;
	  term = firstKey;
	  lifted745 s4740 = new lifted745();
	  s4740.m_684 = m_684;
	  term = cache_1_1.instance.invoke(context, term, s4740, firstCacheName);
	  if (term != null)
	  { 
	    // The cached value is dropped, because success alone is the answer.
	    term = firstWhole;
	    context.popOnSuccess(); return term;
	  } 
	} 
	// Restores the input, since term is null or a partial result at this point.
	term = original;
	IStrategoTerm secondWhole = null;
	IStrategoTerm secondCacheName = null;
	IStrategoTerm secondKey = null;
	secondWhole = term;
	term = get_constructor_0_0.instance.invoke(context, term);
	if (term == null)
	{ 
	  context.popOnFailure(); return null;
	} 
	term = factory.makeTuple(new IStrategoTerm[]{term, d});
	secondKey = term;
	secondCacheName = editor_2.const124;
	term = secondKey;
	lifted746 s4741 = new lifted746();
	s4741.m_684 = m_684;
	term = cache_1_1.instance.invoke(context, term, s4741, secondCacheName);
	if (term == null)
	{ 
	  context.popOnFailure(); return null;
	} 
	term = secondWhole;
	context.popOnSuccess(); return term;
  } 
}
