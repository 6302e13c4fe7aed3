package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class PutQueryCache extends Strategy 
{ 
TermReference key;
TermReference value;
TermReference type;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
// Passes key, value and type in that order; their order must match query$Cache$Put_0_3's
// parameters.
term = query$Cache$Put_0_3.instance.invoke(context, term, key.value, value.value, type.value);
if (term == null) return null;
return term; 
} 

}
