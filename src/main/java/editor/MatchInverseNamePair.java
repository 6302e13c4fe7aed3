/*
 * Succeeds on an Att term whose annotation, fetched by get$Att$Ann_0_1 with const241, is an
 * Inverse of two Name terms, and returns the Att term unchanged. The names are matched against
 * nameRef and otherNameRef: an unbound reference is bound to the name found, and a bound one must
 * match it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class MatchInverseNamePair extends Strategy 
{ 
  TermReference nameRef;
  TermReference otherNameRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm origin = null, nm1 = null, nm2 = null;

    // ?Att(_, _, _); where(get-Att-Ann(|Inverse) => Inverse(Name(name), Name(otherName)))
    origin = term;
    // Any term that is not an Att application fails before the annotation lookup.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor()) 
      return null;

    // get-Att-Ann
    term = (get$Att$Ann_0_1.instance).invoke(context, term, editor_2.const241); 
    // The lookup must yield an Inverse application; a null or another constructor fails.
    if (term == null 
        || term.getTermType() != IStrategoTerm.APPL 
        || editor_2._consInverse_2 != ((IStrategoAppl) term).getConstructor())
      return null;

    // match Name(|nameRef)
    nm1 = term.getSubterm(0);
    if (nm1.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nm1).getConstructor()) 
      return null;
    // nameRef is bound here before otherName is checked, so it stays bound even if the second
    // match below fails.
    if (nameRef.value == null)
      nameRef.value = nm1.getSubterm(0);
    else if (nameRef.value != nm1.getSubterm(0) && !nameRef.value.match(nm1.getSubterm(0)))
      return null;

    // match Name(|otherNameRef)
    nm2 = term.getSubterm(1);
    if (nm2.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nm2).getConstructor()) 
      return null;
    if (otherNameRef.value == null)
      otherNameRef.value = nm2.getSubterm(0);
    else if (otherNameRef.value != nm2.getSubterm(0) && !otherNameRef.value.match(nm2.getSubterm(0)))
      return null;

    // The Att term is returned, not the annotation that term was reassigned to.
    term = origin;
    return term; 
  }
}
