/*
 * Runs MatchSingleArgumentConstructorInner under try_1_0, handing it this object's strategy and
 * constructorRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryMatchSingleArgument extends Strategy 
{ 
TermReference constructorRef;
Strategy strategy;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
	 // A new inner strategy is built on each call, but it shares the same constructorRef, so a
	 // constructor bound by the inner strategy stays bound here.
	 MatchSingleArgumentConstructorInner inner = new MatchSingleArgumentConstructorInner(); 
inner.strategy = this.strategy;
inner.constructorRef = this.constructorRef;
 // try_1_0 returns the input unchanged when the inner match fails, so a mismatch does not fail
 // this strategy.
 term = try_1_0.instance.invoke(context, term, inner);
if (term == null) return null;
return term; 
} 

}
