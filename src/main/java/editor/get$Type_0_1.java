/*
 * Looks up the declaration for a type name in a model of the form MM(declarations), returning what
 * getfirst_1_0 yields for the first declaration a selector holding the name accepts. It tries the
 * selector lifted755 first and, if no declaration matches, lifted756; a term that is not an MM
 * application fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 

  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    TermReference typeNameRef = new TermReference(typeName);
    context.push("getType_0_1");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(cons == editor_2._consMM_1)
    {
      IStrategoTerm declarations = term.getSubterm(0);
      term = declarations;
      lifted755 selector = new lifted755();
      selector.s_684 = typeNameRef;
      term = getfirst_1_0.instance.invoke(context, term, selector);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // Only reached after the first search failed; the MM check is repeated so the second search
    // runs over the same declarations.
    if(cons != editor_2._consMM_1)
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declarations = term.getSubterm(0);
    term = declarations;
    lifted756 selector = new lifted756();
    selector.s_684 = typeNameRef;
    term = getfirst_1_0.instance.invoke(context, term, selector);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
