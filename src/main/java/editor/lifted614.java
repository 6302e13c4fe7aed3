package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted614 extends Strategy
{
  TermReference y_682;
  TermReference z_682;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // One object of the owner type: its entries of attribute y_682 are renamed to z_682, values kept.
    if (y_682.value == null || z_682.value == null) {
      return null;
    }
    return rename$Att_0_2.instance.invoke(context, current, y_682.value, z_682.value);
  }
}
