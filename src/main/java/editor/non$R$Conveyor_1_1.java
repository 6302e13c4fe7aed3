/*
 * Runs lifted1076 inside a dynamic-rule scope for the rule names in const418, using dr_scope_1_1.
 * lifted1076 carries the given strategy, the argument and a fresh reference. The scope's result or
 * failure becomes this strategy's result or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy 
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm ref_argument)
  {
    TermReference argument = new TermReference(ref_argument);
    context.push("nonRConveyor_1_1");

    // bound starts unbound and is shared with lifted1076 as b_565, so any binding it receives
    // lasts only for this call.
    TermReference bound = new TermReference();
    IStrategoTerm ruleNames = editor_2.const418;
    lifted1076 strat = new lifted1076();
    strat.h_565 = strategy;
    strat.a_565 = argument;
    strat.b_565 = bound;
    term = dr_scope_1_1.instance.invoke(context, term, strat, ruleNames);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
  
}
