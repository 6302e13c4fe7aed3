package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted806 extends Strategy
{
  public static final lifted806 instance = new lifted806();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // An Att with MinCard(1), MaxCard(1) and without the const176 annotation (the test of
    // lifted780 and lifted792), done by CheckSingleCardinality.
    return CheckSingleCardinality.instance.invoke(context, current);
  }
}
