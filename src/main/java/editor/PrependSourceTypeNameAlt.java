/*
 * Puts SourceTypeName(sourceType) at the head of the input list, taking sourceType from
 * sourceTypeRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class PrependSourceTypeNameAlt extends Strategy 
{ 
  TermReference sourceTypeRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();

    IStrategoTerm attributes = null;

    // ![SourceTypeName(sourceType) | attributes]
    attributes = term;
    // Fails at once when sourceTypeRef holds no value.
    if (sourceTypeRef.value == null)
      return null;
    IStrategoList list27 = Term.checkListTail(attributes);
    // If checkListTail returns null, the strategy fails instead of building a list.
    if (list27 == null) 
      return null;
    // Input [x] with sourceType s becomes [SourceTypeName(s), x], and the input list is kept as
    // the tail.
    term = factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] { sourceTypeRef.value }), list27);

    return term; 
  }
}
