package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AttToString extends Strategy 
{ 
TermReference objectRef;

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
	 IStrategoTerm attName = null , secondArg = null ; 
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) { 
IStrategoTerm nameTerm = term.getSubterm(0);
if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) { 
attName = nameTerm.getSubterm(0);
secondArg = term.getSubterm(1);
 // Acts only when objectRef is bound; an unbound reference falls through to failure.
 if (this.objectRef.value != null) { 
term = this.objectRef.value;
// The bound object becomes the current term; the Att's name and second subterm are passed as
// arguments.
term = att$To$String_0_2.instance.invoke(context, term, attName, secondArg);
// A failed conversion yields const202 instead of failing.
if (term == null) term = editor_2.const202;
return term; 
}} else return null;
} else return null;
return null; 
} 

}
