package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1169 extends Strategy 
{ 
  TermReference b_587;
  TermReference e_587;
  TermReference s_586;
  TermReference u_690;
  TermReference d_587;
  TermReference f_587;
  TermReference a_587;
  TermReference t_586;
  TermReference w_586;
  TermReference u_586;

  /**
   * Different heads, first alternative: change the left head b_587 into the right head e_587 in
   * place (derived below the consume path s_586), then go on with the tails (d_587, f_587) from the
   * next position a_587 under what is left of the bound. The candidate, the head's transformations
   * followed by the tails', is put in front of the current list; w_586 is bound to it.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    if(candidates == null || b_587.value == null || e_587.value == null || d_587.value == null || f_587.value == null
        || s_586.value == null || a_587.value == null)
    {
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{b_587.value, e_587.value});
    term = derive$Transformation_0_2.instance.invoke(context, term, s_586.value, u_690.value);
    if(term == null)
    {
      return null;
    }
    if(t_586.value == null)
      t_586.value = term;
    else if(t_586.value != term && !t_586.value.match(term))
      return null;
    // The bound left for the tails is the bound divided by the weight of the change in place.
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, t_586.value, u_690.value);
    if(term == null)
    {
      return null;
    }
    if(u_586.value == null)
      u_586.value = term;
    else if(u_586.value != term && !u_586.value.match(term))
      return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{d_587.value, f_587.value});
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, a_587.value, u_586.value);
    if(term == null)
    {
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{t_586.value, term});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    if(w_586.value == null)
      w_586.value = term;
    else if(w_586.value != term && !w_586.value.match(term))
      return null;
    term = termFactory.makeListCons(w_586.value, candidates);
    return term;
  }
}
