/*
 * Splits the input at the separator editor_2.const233. It then sets a dynamic rule named const234
 * that maps the part before the separator to a pair of const235 and the part after. That after
 * part, not the input, is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted882 extends Strategy 
{ 
  public static final lifted882 instance = new lifted882();

  // Splits the input around the separator and records both parts in a dynamic rule.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm r0, r1, r4, r5, r6, o0;

    { 
      o0 = term; 
      r0 = o0;

      // split_before_0_0 takes a (string, separator) pair, and fst_0_0 keeps the part before.
      o0 = factory.makeTuple(term, editor_2.const233); 

      o0 = split_before_0_0.instance.invoke(context, o0);
      if(o0 == null) return null;

      o0 = fst_0_0.instance.invoke(context, o0); 
      if(o0 == null) return null;

      r1 = o0;
      o0 = r0;

      // The pair is rebuilt from r0 because o0 now holds the prefix.
      o0 = factory.makeTuple(o0, editor_2.const233); 

      o0 = split_after_0_0.instance.invoke(context, o0);
      if(o0 == null) return null;

      o0 = snd_0_0.instance.invoke(context, o0); 
      if(o0 == null) return null;

      r4 = o0;
      // r0 is overwritten with the suffix, so for input "k·v", with · as the separator, the key is
      // "k" and the result is "v".
      r0 = o0;
      r5 = o0;
      r6 = editor_2.const234;

      o0 = factory.makeTuple(editor_2.const235, r4); 

      // dr_set_rule_0_3 gets the suffix as its current term, the rule name r6, the key r1 and the
      // pair as the value. Its failure fails the whole strategy.
      o0 = dr_set_rule_0_3.instance.invoke(context, r5, r6, r1, o0);
      if(o0 == null) return null;
      term = r0; 
    }
    return term;
  }
}
