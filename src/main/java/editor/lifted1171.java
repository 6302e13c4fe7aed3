package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1171 extends Strategy 
{ 
  TermReference a_587;
  TermReference b_587;
  TermReference u_690;
  TermReference d_587;
  TermReference e_587;
  TermReference f_587;
  TermReference t_690;
  TermReference c_587;
  TermReference g_587;
  TermReference h_587;

  /**
   * Different heads, third alternative: remove the left head b_587 at the index path a_587, then go
   * on with the left tail d_587 and the whole right list [e_587 | f_587] from the unadvanced path
   * t_690 (the next left element moves into the removed position), as in the only-left case. The
   * candidate [removal | rest] is put in front of the current list.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    IStrategoList rightTail = Term.checkListTail(f_587.value);
    if(candidates == null || rightTail == null || b_587.value == null || d_587.value == null || e_587.value == null
        || a_587.value == null || t_690.value == null)
    {
      return null;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{a_587.value, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{b_587.value}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    if(c_587.value == null)
      c_587.value = term;
    else if(c_587.value != term && !c_587.value.match(term))
      return null;
    // Only a check: the result of bound$On$Weight is dropped.
    term = bound$On$Weight_0_1.instance.invoke(context, c_587.value, u_690.value);
    if(term == null)
    {
      return null;
    }
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, c_587.value, u_690.value);
    if(term == null)
    {
      return null;
    }
    if(g_587.value == null)
      g_587.value = term;
    else if(g_587.value != term && !g_587.value.match(term))
      return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{d_587.value, termFactory.makeListCons(e_587.value, rightTail)});
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, t_690.value, g_587.value);
    if(term == null)
    {
      return null;
    }
    if(h_587.value == null)
      h_587.value = term;
    else if(h_587.value != term && !h_587.value.match(term))
      return null;
    IStrategoList rest = Term.checkListTail(h_587.value);
    if(rest == null)
    {
      return null;
    }
    term = termFactory.makeListCons(termFactory.makeListCons(c_587.value, rest), candidates);
    return term;
  }
}
