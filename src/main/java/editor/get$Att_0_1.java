/*
 * Fetches an attribute of the input term by trying six alternatives in order, each restarting from
 * the saved input s_679 and stopping at the first success. Four of them take the second child, run
 * SRTS_one with a lifted strategy holding s_115 and a fresh TermReference, and return the first
 * child of the term left in that reference. The other two run type$Atts_0_0 on the input and pick
 * with getfirst. The order is one, getfirst, one, one, one, getfirst, and null is returned only
 * when the last one fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get$Att_0_1 extends Strategy 
{ 

  public static get$Att_0_1 instance = new get$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_115) 
  {
    final TermReference s_115_ref = new TermReference(s_115);

    context.push("getAtt_0_1");
    IStrategoTerm s_679 = term;
    
    final TermReference t_115 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    
    if(term != null)
    {
      lifted15 lifted15_1 = new lifted15();
      lifted15_1.s_679 = s_115_ref;
      lifted15_1.t_115 = t_115;
      // SRTS_one succeeds when the strategy succeeds on one subterm of the second child; its
      // rewritten term is dropped, because only the bound reference feeds the next step.
      term = org.strategoxt.lang.SRTS_one.instance.invoke(context, term, lifted15_1);
      
      // Success also requires that t_115 was given a value during that call; otherwise this
      // alternative fails even though SRTS_one returned a term.
      if(term != null && t_115.value != null)
      {
        term = get_first_child_0_0.instance.invoke(context, t_115.value);
      }
      else
      {
        term = null;
      }
    }
    // Empty branches mean success: the result already in term goes straight to popOnSuccess at the
    // end.
    if(term != null)
    {
    }
    else
    {
      term = s_679;
      
      term = type$Atts_0_0.instance.invoke(context, term);
      
      if(term != null)
      {
        lifted19 lifted19_1 = new lifted19();
        lifted19_1.s_679 = s_115_ref;
        term = org.strategoxt.stratego_lib.getfirst_1_0.instance.invoke(context, term, lifted19_1);
      }
      if(term != null)
      {
      }
      else
      {
        term = s_679;
        
        // Each alternative gets its own fresh reference, so a value bound during an earlier try
        // cannot leak into this one.
        final TermReference t_158 = new TermReference();
        term = get_second_child_0_0.instance.invoke(context, term);
        
        if(term != null)
        {
          lifted20 lifted20_1 = new lifted20();
          lifted20_1.s_679 = s_115_ref;
          lifted20_1.p_115 = t_158;
          term = org.strategoxt.lang.SRTS_one.instance.invoke(context, term, lifted20_1);
          
          if(term != null && t_158.value != null)
          {
            term = get_first_child_0_0.instance.invoke(context, t_158.value);
          }
          else
          {
            term = null;
          }
        }
        if(term != null)
        {
        }
        else
        {
          term = s_679;
          
          final TermReference t_165 = new TermReference();
          term = get_second_child_0_0.instance.invoke(context, term);
          
          if(term != null)
          {
            lifted21 lifted21_1 = new lifted21();
            lifted21_1.s_679 = s_115_ref;
            lifted21_1.l_115 = t_165;
            term = org.strategoxt.lang.SRTS_one.instance.invoke(context, term, lifted21_1);
            
            if(term != null && t_165.value != null)
            {
              term = get_first_child_0_0.instance.invoke(context, t_165.value);
            }
            else
            {
              term = null;
            }
          }
          if(term != null)
          {
          }
          else
          {
            term = s_679;
            
            final TermReference t_171 = new TermReference();
            term = get_second_child_0_0.instance.invoke(context, term);
            
            if(term != null)
            {
              lifted22 lifted22_1 = new lifted22();
              lifted22_1.s_679 = s_115_ref;
              lifted22_1.j_115 = t_171;
              term = org.strategoxt.lang.SRTS_one.instance.invoke(context, term, lifted22_1);
              
              if(term != null && t_171.value != null)
              {
                term = get_first_child_0_0.instance.invoke(context, t_171.value);
              }
              else
              {
                term = null;
              }
            }
            
            if(term != null)
            {
            }
            else
            {
              // Last alternative: a failure here is the only path that ends the call with null.
              term = type$Atts_0_0.instance.invoke(context, s_679);
              
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              lifted23 lifted23_1 = new lifted23();
              lifted23_1.s_679 = s_115_ref;
              term = org.strategoxt.stratego_lib.getfirst_1_0.instance.invoke(context, term, lifted23_1);
              
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
