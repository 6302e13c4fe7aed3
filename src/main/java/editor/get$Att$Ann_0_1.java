/*
 * Searches a term for an annotation, passing a_136 down. An application whose constructor is
 * editor_2._consAtt_3 is handled by recursing into its third child (subterm 2). A non-empty list
 * is rebuilt as a cons and handed to getfirst with lifted761, which receives a_136 through a
 * TermReference. Each of these two tries starts again from the saved input s_686, and the pair is
 * then run a second time with lifted762; null is returned only after all four fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

public class get$Att$Ann_0_1 extends Strategy 
{ 

  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_136) 
  {
    ITermFactory termFactory = context.getFactory();
    
    final TermReference a_136_ref = new TermReference(a_136);

    context.push("getAttAnn_0_1");
    IStrategoTerm s_686 = term;
    
    IStrategoTerm x_5194 = null;
    
    // Recursion depth equals how deeply editor_2._consAtt_3 applications nest through their third
    // child; any other shape stops it.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      x_5194 = term.getSubterm(2);
      
      term = invoke(context, x_5194, a_136_ref.value);
      
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = s_686;
    
    x_5194 = null;
    
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      x_5194 = ((IStrategoList)term).head();
      
      IStrategoTerm xs_684 = ((IStrategoList)term).tail();
      
      // The null check rejects a tail that checkListTail does not accept, so getfirst only ever
      // receives a cons of the head and a list tail.
      IStrategoList as_684 = Term.checkListTail(xs_684);
      
      if(as_684 != null)
      {
        term = termFactory.makeListCons(x_5194, as_684);
        
        lifted761 lifted761_1 = new lifted761();
        lifted761_1.v_684 = a_136_ref;
        term = org.strategoxt.stratego_lib.getfirst_1_0.instance.invoke(context, term, lifted761_1);
        
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = s_686;
    
    x_5194 = null;
    
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      x_5194 = term.getSubterm(2);
      
      term = invoke(context, x_5194, a_136_ref.value);
      
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = s_686;
    
    x_5194 = null;
    
    // An empty list, or a term that is neither a list nor matched above, fails here.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    x_5194 = ((IStrategoList)term).head();
    
    IStrategoTerm xs_684 = ((IStrategoList)term).tail();
    
    IStrategoList as_684 = Term.checkListTail(xs_684);
    
    if(as_684 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(x_5194, as_684);
    
    lifted762 lifted762_1 = new lifted762();
    lifted762_1.v_684 = a_136_ref;
    term = org.strategoxt.stratego_lib.getfirst_1_0.instance.invoke(context, term, lifted762_1);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
