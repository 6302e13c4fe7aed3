/*
 * Each path pops the context frame pushed at the start exactly once, on success or on failure. An
 * Att term is handled by calling invoke again on its annotation list, and the Att is then rebuilt
 * around the result. A list term is filtered by constructor name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Removes from an annotation list every annotation whose constructor name is the given name (the
 * selection get$Att$Ann_0_1 makes): [MinCard(0), Optional()] with "Optional" gives [MinCard(0)].
 * An Att has its third subterm cleaned the same way. Fails when no such annotation is present.
 */
public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeAttAnn_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      // A failure here, because the list holds no matching annotation, makes the whole Att case
      // fail.
      IStrategoTerm annos = invoke(context, term.getSubterm(2), name);
      if(annos != null)
      {
        term = factory.annotateTerm(factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), annos}), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
    if(term.getTermType() != IStrategoTerm.LIST || name.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    String key = ((IStrategoString)name).stringValue();
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<IStrategoTerm>();
    boolean removed = false;
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm anno = l.head();
      // Only the constructor name is compared, so Optional() and Optional(x) both go. Annotations
      // that are not constructor terms, such as strings or numbers, are always kept.
      if(anno.getTermType() == IStrategoTerm.APPL && key.equals(((IStrategoAppl)anno).getConstructor().getName()))
        removed = true;
      else
        kept.add(anno);
    }
    // An empty list fails here too, so callers can read failure as "not present".
    if(!removed)
    {
      context.popOnFailure();
      return null;
    }
    // The kept annotations stay in their original order.
    term = factory.annotateTerm(factory.makeList(kept), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
