/*
 * Forwards the visited object and four values bound by the caller to add$Default$Attributes_0_4,
 * returning its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** add$Default$Attributes_0_4 on one object of the owner type. */
final class lifted618 extends Strategy
{
  /**
   * These references are shared with the caller, so their values are read at each call.
   */
  TermReference type;
  TermReference minCard;
  TermReference attName;
  TermReference attType;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return add$Default$Attributes_0_4.instance.invoke(context, current, type.value, minCard.value, attName.value, attType.value);
  }
}
