/*
 * Collects terms from the first child of u_135, using lifted strategies that can see the input
 * term. The input is first bound to a fresh seen reference; then u_135 must be non-null and built
 * with constructor editor_2._consMM_1. Its first child is filtered with a strategy holding seen
 * and u_135, and collect_all runs over the filtered result with a strategy holding t_134. The
 * whole sequence runs twice, each time from the saved input s_119 with its own seen reference, and
 * the second run returns null at its first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Att$Of$Type_0_2 extends Strategy 
{ 

  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_134, IStrategoTerm u_135) 
  {
    final TermReference t_134_ref = new TermReference(t_134);

    final TermReference u_135_ref = new TermReference(u_135);

    context.push("getAttOfType_0_2");
    IStrategoTerm s_119 = term;
    
    IStrategoTerm type_8_0 = null;
    // seen_8_0 is new, so its value is null and the first branch binds it to the current term; the
    // match branches only apply to an already-bound reference, so this check passes.
    final TermReference seen_8_0 = new TermReference();
    boolean __check_lbl0 = true;
    if(__check_lbl0 && seen_8_0.value == null)
      seen_8_0.value = term;
    else if(__check_lbl0 && seen_8_0.value == term)
      ;
    else
      if(__check_lbl0 && seen_8_0.value.match(term))
        ;
      else
        __check_lbl0 = false;
    if(__check_lbl0)
    {
      // A null u_135 skips this run; the second run then fails at its own null check.
      if(u_135_ref.value != null)
      {
        term = u_135_ref.value;
        
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
        {
          type_8_0 = term.getSubterm(0);
          
          term = type_8_0;
          lifted757 lifted757_2 = new lifted757();
          lifted757_2.h_342 = seen_8_0;
          lifted757_2.u_684 = u_135_ref;
          term = filter_1_0.instance.invoke(context, term, lifted757_2);
          if(term != null)
          {
            lifted758 lifted758_2 = new lifted758();
            lifted758_2.t_684 = t_134_ref;
            // t_134 reaches only this collect_all step, through lifted758, and the term searched
            // is filter's result rather than the input.
            term = collect_all_1_0.instance.invoke(context, term, lifted758_2);
            
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = s_119;
    
    type_8_0 = null;
    final TermReference seen_8_1 = new TermReference();
    boolean __check_lbl1 = true;
    if(__check_lbl1 && seen_8_1.value == null)
      seen_8_1.value = term;
    else if(__check_lbl1 && seen_8_1.value == term)
      ;
    else
      if(__check_lbl1 && seen_8_1.value.match(term))
        ;
      else
        __check_lbl1 = false;
    if(!__check_lbl1)
    {
      context.popOnFailure();
      return null;
    }
    if(u_135_ref.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = u_135_ref.value;
    
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    type_8_0 = term.getSubterm(0);
    
    term = type_8_0;
    lifted759 lifted759_1 = new lifted759();
    lifted759_1.a_342 = seen_8_1;
    lifted759_1.u_684 = u_135_ref;
    term = filter_1_0.instance.invoke(context, term, lifted759_1);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted760 lifted760_1 = new lifted760();
    lifted760_1.t_684 = t_134_ref;
    term = collect_all_1_0.instance.invoke(context, term, lifted760_1);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
