/*
 * Records a dynamic rule through dr_set_rule_0_3, passing editor_2.const225, editor_2.constCons30
 * and a pair of editor_2.const226 with the current term. On success it returns the input term
 * itself and discards whatever dr_set_rule_0_3 produced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

@SuppressWarnings("all")
public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  {
    ITermFactory factory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm s_0_0 = s;
    IStrategoTerm y = s;
    s = dr_set_rule_0_3.instance.invoke(context, s, editor_2.const225, editor_2.constCons30, factory.makeTuple(new IStrategoTerm[]{editor_2.const226, y}));
    // If the first call fails, the identical call is made once more from the saved input s_0_0.
    // Only a second failure pops as a failure and returns null.
    if (s == null)
    { s = s_0_0;
      IStrategoTerm s_0_1 = s;
      IStrategoTerm y2 = s;
      s = dr_set_rule_0_3.instance.invoke(context, s, editor_2.const225, editor_2.constCons30, factory.makeTuple(new IStrategoTerm[]{editor_2.const226, y2}));
      if (s == null)
      { context.popOnFailure();
        return null;
      }
      else
      { s = s_0_1;
      }
    }
    else
    { s = s_0_0;
    }
    context.popOnSuccess();
    return s;
  }
}
