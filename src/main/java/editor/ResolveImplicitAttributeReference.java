/*
 * Hands the current term to resolve$Implicit$Attribute$Reference_0_4 with the current values of
 * attNameRef, targetTypeRef, keyAttNameRef and modelRef, in that order, and returns its result or
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ResolveImplicitAttributeReference extends Strategy 
{ 
TermReference attNameRef;
TermReference targetTypeRef;
TermReference keyAttNameRef;
TermReference modelRef;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, attNameRef.value, targetTypeRef.value, keyAttNameRef.value, modelRef.value);
if (term == null) return null;
return term; 
} 

}
