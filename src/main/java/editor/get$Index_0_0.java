/*
 * Reads a value from $Top$Index_0_0 and adds editor_2.const2 to it with add_0_0. The sum is stored
 * through dr_set_rule_0_3 under rule name const213 and key constCons30, in a tuple with const214.
 * The strategy returns the value read, not the sum: if $Top$Index_0_0 yields n, the result is n
 * and the stored tuple holds n plus const2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy
{
   public static get$Index_0_0 instance = new get$Index_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("getIndex_0_0");
      IStrategoTerm topIndex = null;
      term = $Top$Index_0_0.instance.invoke(context, term);
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      topIndex = term;
      term = termFactory.makeTuple(term, editor_2.const2);
      term = add_0_0.instance.invoke(context, term);
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      // dr_set_rule_0_3 is reached only after the addition succeeded, so a failing add_0_0 means
      // no rule is set.
      term = dr_set_rule_0_3.instance.invoke(context, term, editor_2.const213, editor_2.constCons30, termFactory.makeTuple(editor_2.const214, term));
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      // topIndex was saved before term was reused for the sum and the rule result, which is why
      // the returned value is the one read.
      return topIndex;
   }

}
