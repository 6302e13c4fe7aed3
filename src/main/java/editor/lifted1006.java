package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Expects a pair (oldValue, target); fails on any other shape, or when keyA or keyB holds no
 * value.
 */
final class lifted1006 extends Strategy
{ 
  TermReference keyA;
  TermReference keyB;
  TermReference attrName;

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    if ((term.getTermType() == IStrategoTerm.TUPLE) && term.getSubtermCount() == 2)
    { 
      IStrategoTerm oldValue = term.getSubterm(0);
      IStrategoTerm target = term.getSubterm(1);
      if (keyA.value != null && keyB.value != null)
      { 
        // The migration input is ((keyA, keyB), oldValue); its result replaces oldValue in the
        // attrName entries of target.
        term = factory.makeTuple(new IStrategoTerm[] {factory.makeTuple(new IStrategoTerm[] {keyA.value, keyB.value}), oldValue});
        term = prim$Value$Migration_0_0.instance.invoke(context, term);
        if (term != null)
        { 
          term = set$Att_0_3.instance.invoke(context, target, attrName.value, oldValue, term);
          if (term != null)
          { 
            return term;
          }
        }
      }
    }
    return null;
  }

}
