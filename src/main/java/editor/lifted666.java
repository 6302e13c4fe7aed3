package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted666 extends Strategy
{
  public static final lifted666 instance = new lifted666();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // A character that stands as it is in a quoted SQL string: not the quote (39), not the
    // backslash (92) and not a control character (below 32).
    if (!(current.getTermType() == IStrategoTerm.INT && ((IStrategoInt) current).intValue() >= 32
        && ((IStrategoInt) current).intValue() != 39 && ((IStrategoInt) current).intValue() != 92))
      return null;
    return current;
  }
}
