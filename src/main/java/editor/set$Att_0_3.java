/*
 * Builds a lifted25 strategy whose fields z_679, y_679 and a_680 hold references to the old value,
 * the attribute name and the new value. It then calls on$Att_1_1 on the given term with that
 * strategy and the name reference's current value. The call's result is returned unchanged, and a
 * null from it makes this strategy fail too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
public class set$Att_0_3 extends Strategy 
{
  public static set$Att_0_3 instance = new set$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm object, IStrategoTerm refAttName, IStrategoTerm refOldValue, IStrategoTerm refNewValue)
  {
    TermReference attName = new TermReference(refAttName);
    TermReference oldValue = new TermReference(refOldValue);
    TermReference newValue = new TermReference(refNewValue);
    // The pushed name is popped on each exit, as a success or a failure, so the context's stack of
    // strategy names stays balanced.
    context.push("setAtt_0_3");
    Strategy s_0_5 = new lifted25();
    ((lifted25)s_0_5).z_679 = oldValue;
    ((lifted25)s_0_5).y_679 = attName;
    ((lifted25)s_0_5).a_680 = newValue;
    object = on$Att_1_1.instance.invoke(context, object, s_0_5, attName.value);
    if (object == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return object;
  }
}
