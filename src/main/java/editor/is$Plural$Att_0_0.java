package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * Succeeds with the attribute itself when it holds more than one value: its MaxCard(m) annotation
 * (const116) has m greater than const2 (1) or equal to const111 (unbounded). Fails otherwise,
 * also when the attribute has no MaxCard.
 */
public class is$Plural$Att_0_0 extends Strategy
{
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("isPluralAtt_0_0");
    IStrategoTerm attribute = term;
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const116);
    if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm maxCard = term.getSubterm(0);
      term = gt_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const2}));
      if (term == null) {
        term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const111}));
      }
      if (term != null) {
        term = attribute;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
