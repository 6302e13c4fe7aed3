/*
 * Makes sure application properties are loaded. If property const479 already resolves, its value
 * is returned as it is. Otherwise properties files const480, const483 and const485 are tried in
 * that order. The first one that both reads and registers through dr_set_rule_0_3 is returned.
 * Failure comes only when all three attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_load_properties_0_0");
    IStrategoTerm input = term;
    term = $Property_0_0.instance.invoke(context, editor_2.const479);
    if (term == null)
    {
      // Not loaded yet: try each properties file in turn
      term = input;
      IStrategoTerm retry = term;
      IStrategoTerm properties = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm ruleTerm = null;
      IStrategoTerm readTerm = null;
      IStrategoTerm copiedTerm = null;
      // First candidate file. Its failure, or a failure to set the rule, falls through to the next
      // candidate.
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const480);
      if (term != null)
      {
        properties = term;
        readTerm = term;
        ruleName = editor_2.const234;
        copiedTerm = readTerm;
        ruleKey = editor_2.const481;
        ruleTerm = copiedTerm;
        // The dynamic rule is set with name const234, key const481 and a value specific to each
        // file (const482, const483 or const486), so the file that loaded can be told apart later.
        term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, editor_2.const482);
        if (term != null)
        {
          // The read properties are returned, not the result of dr_set_rule.
          term = properties;
          context.popOnSuccess();
          return term;
        }
      }
      // The input is restored before the second attempt, so that a failed first attempt leaves no
      // partial term behind.
      term = retry;
      IStrategoTerm properties2 = null;
      IStrategoTerm ruleName2 = null;
      IStrategoTerm ruleKey2 = null;
      IStrategoTerm ruleTerm2 = null;
      IStrategoTerm readTerm2 = null;
      IStrategoTerm copiedTerm2 = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const483);
      if (term != null)
      {
        properties2 = term;
        readTerm2 = term;
        ruleName2 = editor_2.const234;
        copiedTerm2 = readTerm2;
        ruleKey2 = editor_2.const481;
        ruleTerm2 = copiedTerm2;
        term = dr_set_rule_0_3.instance.invoke(context, ruleTerm2, ruleName2, ruleKey2, editor_2.const484);
        if (term != null)
        {
          term = properties2;
          context.popOnSuccess();
          return term;
        }
      }
      IStrategoTerm properties3 = null;
      IStrategoTerm ruleName3 = null;
      IStrategoTerm ruleKey3 = null;
      IStrategoTerm ruleTerm3 = null;
      IStrategoTerm readTerm3 = null;
      IStrategoTerm copiedTerm3 = null;
      // Last candidate: if reading or registering fails here, the whole strategy fails.
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const485);
      if (term != null)
      {
        properties3 = term;
        readTerm3 = term;
        ruleName3 = editor_2.const234;
        copiedTerm3 = readTerm3;
        ruleKey3 = editor_2.const481;
        ruleTerm3 = copiedTerm3;
        term = dr_set_rule_0_3.instance.invoke(context, ruleTerm3, ruleName3, ruleKey3, editor_2.const486);
        if (term != null)
        {
          term = properties3;
          context.popOnSuccess();
          return term;
        }
        context.popOnFailure();
        return null;
      }
      context.popOnFailure();
      return null;
    }
    // Properties were already available, so nothing is reread and no rule is reset.
    context.popOnSuccess();
    return term;
  }
}
