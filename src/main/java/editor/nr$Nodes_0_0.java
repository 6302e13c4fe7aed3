package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Counts the nodes of the current term: 1 for the term itself plus the counts of its subterms
 * (arguments of an application, elements of a list or tuple), recursively; strings and numbers
 * count 1 and annotations are not counted. For example, Name("a") gives 2 and [Name("a")] gives 3.
 * Never fails.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("nrNodes_0_0");
    int count = 1;
    for (int i = 0; i < term.getSubtermCount(); i++)
    {
      IStrategoTerm childCount = invoke(context, term.getSubterm(i));
      count += ((IStrategoInt)childCount).intValue();
    }
    term = termFactory.makeInt(count);
    context.popOnSuccess();
    return term;
  }
}
