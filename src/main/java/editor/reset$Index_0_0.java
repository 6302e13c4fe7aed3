/*
 * Calls dr_set_rule_0_3 with const213, constCons30 and a tuple of const214 and const112 as its
 * term arguments, then hands back the caller's term unchanged. It fails, popping its frame, only
 * if that call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");
    IStrategoTerm original = null;
    IStrategoTerm indexValue = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm current = null;
    original = term;
    term = editor_2.const112;
    indexValue = editor_2.const112;
    current = term;
    ruleName = editor_2.const213;
    ruleKey = editor_2.constCons30;
    // The term passed as current to the rule call is const112, not the caller's input. The input
    // is put back only after the call succeeds.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const214, indexValue});
    // store the reset index as a dynamic rule
    term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }
}
