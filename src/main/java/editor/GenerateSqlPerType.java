/*
 * Hands the current term to generate$Sql$Per$Type_1_1 together with the bound strategy and name's
 * current value, and returns its result; null from that call makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GenerateSqlPerType extends Strategy 
{ 
TermReference name;
Strategy strategy;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = generate$Sql$Per$Type_1_1.instance.invoke(context, term, this.strategy, name.value);
if (term == null) return null;
return term; 
} 

}
