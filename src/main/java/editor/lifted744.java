package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Zip step of annotate$List$Addresses$No$Ext_0_2: the current term is (element, path) and k_684
 * the address constructor name; gives the element annotated with its path, recursively. A list
 * element goes through annotate$List$Addresses$No$Ext_0_2, anything else through
 * annotate$Constructor$Addresses$No$Ext_0_2. Fails on other input or an unbound k_684.
 */
final class lifted744 extends Strategy
{
  TermReference k_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (k_684.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm element = term.getSubterm(0);
    IStrategoTerm path = term.getSubterm(1);
    if (element.getTermType() == IStrategoTerm.LIST)
      return annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, element, path, k_684.value);
    return annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, element, path, k_684.value);
  }
}
