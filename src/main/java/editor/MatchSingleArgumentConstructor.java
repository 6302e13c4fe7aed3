/*
 * Compares a term's constructor with one held in a shared reference, binding that reference on
 * first use, then checks that the term has exactly one argument. Only when both checks pass does
 * the wrapped strategy run on the whole term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class MatchSingleArgumentConstructor extends Strategy 
{ 
TermReference constructorRef;
Strategy strategy;

 // Applies the strategy to a term with exactly one argument whose constructor matches the bound one.
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
	 IStrategoTerm constructor = null , arguments = null , rest = null ; 
constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
 // If constructorRef is unbound it takes this term's constructor; if it is bound, the constructor
 // must be identical or match. The binding is kept even when the arity check below fails.
 if (this.constructorRef.value == null) this.constructorRef.value = constructor; else if(this.constructorRef.value != constructor && !this.constructorRef.value.match(constructor)) return null; 
arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
// Example: arguments [x] are non-empty with an empty tail, so they pass; [] fails here, and [x, y]
// fails below because its tail is [y].
if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty()) { 
rest = ((IStrategoList)arguments).tail();
 if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) { 
  term = this.strategy.invoke(context, term);
 if (term == null) return null; 
 return term; 
} else return null;
} else return null;
} 

}
