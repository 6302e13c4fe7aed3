package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NotPluralAttribute extends Strategy 
{ 
public static final NotPluralAttribute instance = new NotPluralAttribute();

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
	 IStrategoTerm original = null; 
original = term; 
IStrategoTerm temp_term;              
temp_term = term;              
// The result of is$Plural$Att_0_0 is discarded.
term = is$Plural$Att_0_0.instance.invoke(context, temp_term);
// Negation: this succeeds with the unchanged input only when the plural check fails.
if (term != null) return null;
term = original; 
return term; 
} 

}
