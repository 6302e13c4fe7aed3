package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1170 extends Strategy 
{ 
  TermReference e_587;
  TermReference u_690;
  TermReference b_587;
  TermReference d_587;
  TermReference f_587;
  TermReference a_587;
  TermReference x_586;
  TermReference y_586;
  TermReference z_586;

  /**
   * Different heads, second alternative: add the right head e_587 (addressed, as in the only-right
   * case, by the index path a_587 without its last step), then go on from a_587 with the whole left
   * list [b_587 | d_587] and the right tail f_587. The candidate [addition | rest] is put in front
   * of the current list.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    IStrategoList leftTail = Term.checkListTail(d_587.value);
    if(candidates == null || leftTail == null || b_587.value == null || e_587.value == null || f_587.value == null
        || a_587.value == null)
    {
      return null;
    }
    term = remove$Last$Step_0_0.instance.invoke(context, a_587.value);
    if(term == null)
    {
      return null;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{e_587.value}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    if(x_586.value == null)
      x_586.value = term;
    else if(x_586.value != term && !x_586.value.match(term))
      return null;
    // Only a check: the result of bound$On$Weight is dropped.
    term = bound$On$Weight_0_1.instance.invoke(context, x_586.value, u_690.value);
    if(term == null)
    {
      return null;
    }
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, x_586.value, u_690.value);
    if(term == null)
    {
      return null;
    }
    if(y_586.value == null)
      y_586.value = term;
    else if(y_586.value != term && !y_586.value.match(term))
      return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(b_587.value, leftTail), f_587.value});
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, a_587.value, y_586.value);
    if(term == null)
    {
      return null;
    }
    if(z_586.value == null)
      z_586.value = term;
    else if(z_586.value != term && !z_586.value.match(term))
      return null;
    IStrategoList rest = Term.checkListTail(z_586.value);
    if(rest == null)
    {
      return null;
    }
    term = termFactory.makeListCons(termFactory.makeListCons(x_586.value, rest), candidates);
    return term;
  }
}
