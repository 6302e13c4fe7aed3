/*
 * Calls get$Column$Name_0_1 on the current term with name's current value, and passes its result,
 * or its failure as null, straight back.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GetColumnName extends Strategy 
{ 
TermReference name;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = get$Column$Name_0_1.instance.invoke(context, term, name.value);
if (term == null) return null;
return term; 
} 

}
