package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * The body of non$R$Conveyor_1_1, run inside the dynamic-rule scope const418: the fold of
 * conveyor_1_1 (h_565 applied to (element, accumulator), its result the next accumulator, a
 * failure fails the whole) without one Java call per element. The accumulator lives in the
 * scoped rule (key constCons30, value (const419, accumulator)), starting at a_565; the final
 * accumulator is bound to b_565 and returned.
 */
final class lifted1076 extends Strategy 
{ 
  Strategy h_565;
  TermReference a_565;
  TermReference b_565;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    String rule = ((IStrategoString) editor_2.const418).stringValue();
    if (a_565.value == null || term.getTermType() != IStrategoTerm.LIST) return null;
    if (dr_set_rule_0_3.instance.invoke(context, term, editor_2.const418, editor_2.constCons30, termFactory.makeTuple(editor_2.const419, a_565.value)) == null) return null;
    for (IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm acc = context.lookupRule(rule, editor_2.constCons30);
      if (acc == null) return null;
      IStrategoTerm next = h_565.invoke(context, termFactory.makeTuple(rest.head(), acc.getSubterm(1)));
      if (next == null) return null;
      if (dr_set_rule_0_3.instance.invoke(context, next, editor_2.const418, editor_2.constCons30, termFactory.makeTuple(editor_2.const419, next)) == null) return null;
    }
    IStrategoTerm result = context.lookupRule(rule, editor_2.constCons30);
    if (result == null) return null;
    result = result.getSubterm(1);
    if (b_565.value == null)
    {
      b_565.value = result;
    }
    else if (b_565.value != result && !b_565.value.match(result))
    {
      return null;
    }
    return result;
  }
}
