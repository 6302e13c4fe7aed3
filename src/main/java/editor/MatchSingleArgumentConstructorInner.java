/*
 * Checks that a term's constructor agrees with the one in constructorRef and that the term has
 * exactly one argument, then runs the wrapped strategy on it. TryMatchSingleArgument builds it and
 * shares its own constructorRef with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class MatchSingleArgumentConstructorInner extends Strategy 
{ 
TermReference constructorRef;
Strategy strategy;

 // Applies the strategy to a term with exactly one argument whose constructor matches the bound one.
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
	 IStrategoTerm constructor = null , arguments = null , rest = null ; 
constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
 // The first call with an unbound reference fixes the constructor; later calls that share the
 // reference accept only an identical or matching constructor.
 if (this.constructorRef.value == null) this.constructorRef.value = constructor; else if(this.constructorRef.value != constructor && !this.constructorRef.value.match(constructor)) return null; 
arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
// The argument list must be non-empty with an empty tail. Example: [x] passes, while [] and [x, y]
// both return null.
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
