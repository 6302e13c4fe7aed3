package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NotPluralAttribute extends Strategy 
{ 
public static final NotPluralAttribute instance = new NotPluralAttribute();

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
// The result of is$Plural$Att_0_0 is discarded.
// Negation: this succeeds with the unchanged input only when the plural check fails.
if (is$Plural$Att_0_0.instance.invoke(context, term) != null) return null;
return term; 
} 

}
