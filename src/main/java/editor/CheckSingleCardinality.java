/*
 * Accepts an Att term whose first subterm is a Name, but only if three annotation lookups on it
 * pass in order; the first check that does not hold returns null. It keeps no state between calls,
 * so one shared static instance serves every caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class CheckSingleCardinality extends Strategy 
{ 
public static final CheckSingleCardinality instance = new CheckSingleCardinality();

 // Succeeds with the attribute itself when its min and max cardinality are both 1 and it has no const176 annotation.
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
	 IStrategoTerm original = null ; 
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) { 
IStrategoTerm nameTerm = term.getSubterm(0);
if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) { 
// The input is saved here because term is overwritten by each lookup; every lookup reads from
// original, and the success result is original.
original = term; 
// The lookup with const115 must succeed and give MinCard with an int argument; if the lookup
// itself returns null, the whole strategy fails.
term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const115);
if (term == null) return null;
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor()) { 
IStrategoTerm minCard = term.getSubterm(0);
if (minCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCard).intValue()) { 
term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const116);
if (term == null) return null;
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor()) { 
IStrategoTerm maxCard = term.getSubterm(0);
if (maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue()) { 
// Unlike the two lookups above, a null result here is the success case. Example: MinCard(1),
// MaxCard(1) and a failing const176 lookup return original; MinCard(0) stops at the int check, and
// a successful const176 lookup reaches the final return null.
term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const176);
if (term == null) { 
term = original; 
return term; 
}
} else return null;
} else return null;
} else return null;
} else return null;
} else return null;
} else return null;
return null; 
} 

}
