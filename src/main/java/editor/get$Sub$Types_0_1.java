/*
 * Selects, from the declarations of a model, the entries for which a selector built around the
 * model and the input type succeeds, and returns the filtered list. The model must be an MM
 * application whose first subterm holds the declarations; the input term is bound into typeRef and
 * both references are handed to a lifted selector. A first attempt uses lifted753; if it fails,
 * the whole match is redone from the input with lifted754, and failure of that second attempt
 * fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 

  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    TermReference modelRef = new TermReference(model);
    context.push("getSubTypes_0_1");
    IStrategoTerm original = term;
    l1:
    {
      // A fresh reference, so its value starts null and is bound to the current term.
      TermReference typeRef = new TermReference();
      if(typeRef.value == null)
      {
        typeRef.value = term;
      }
      else if(typeRef.value != term && !typeRef.value.match(term))
      { 
        break l1;
      }
      if(modelRef.value != null)
      {
        term = modelRef.value;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm declarations = term.getSubterm(0);
          term = declarations;
          lifted753 selector = new lifted753();
          selector.q_684 = modelRef;
          selector.e_341 = typeRef;
          // Keeps what the selector yields for each declaration it succeeds on; a null result
          // sends control to the second attempt with lifted754.
          term = filter_1_0.instance.invoke(context, term, selector);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = original;
    TermReference typeRef = new TermReference();
    if(typeRef.value == null)
    {
      typeRef.value = term;
    }
    else if(typeRef.value != term && !typeRef.value.match(term))
    { 
      context.popOnFailure();
      return null;
    }
    if(modelRef.value == null)
    { 
      context.popOnFailure();
      return null;
    }
    term = modelRef.value;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl) term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declarations = term.getSubterm(0);
    term = declarations;
    lifted754 selector = new lifted754();
    selector.q_684 = modelRef;
    selector.x_340 = typeRef;
    term = filter_1_0.instance.invoke(context, term, selector);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
