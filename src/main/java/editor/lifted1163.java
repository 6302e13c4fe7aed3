package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1163 extends Strategy 
{ 
  public static final lifted1163 instance = new lifted1163();

  /**
   * Makes one candidate of derive$Transformation_0_2 a flat list of transformations: elements that
   * are lists themselves are spliced in, so [[a], b, [c, d]] becomes [a, b, c, d]; a flat list comes
   * back as it is. Fails on a non-list.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    java.util.List<IStrategoTerm> flat = new java.util.ArrayList<IStrategoTerm>();
    boolean nested = false;
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm element = rest.head();
      if(element.getTermType() == IStrategoTerm.LIST)
      {
        nested = true;
        IStrategoTerm inner = invoke(context, element);
        for(IStrategoList innerRest = (IStrategoList)inner; !innerRest.isEmpty(); innerRest = innerRest.tail())
        {
          flat.add(innerRest.head());
        }
      }
      else
      {
        flat.add(element);
      }
    }
    if(nested)
    {
      term = termFactory.makeList(flat);
    }
    return term;
  }
}
