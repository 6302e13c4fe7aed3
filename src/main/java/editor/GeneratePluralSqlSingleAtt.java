package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GeneratePluralSqlSingleAtt extends Strategy 
{ 
Strategy generator;
TermReference tableNameRef;
TermReference objectRef;
TermReference storeRef;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
	 IStrategoTerm original = null; 
original = term; 
// The input is passed twice: once as the current term and once as the term argument between
// storeRef and tableNameRef.
term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, original, this.generator, objectRef.value, storeRef.value, term, tableNameRef.value);
if (term == null) return null;
return term; 
} 

}
