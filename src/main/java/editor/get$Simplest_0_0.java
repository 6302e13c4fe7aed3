/*
 * Picks one element of a list by weight: weight_0_0 is mapped over every element, get$Highest_0_0
 * reduces the weights to a single term, and that term is passed to index_0_0 as the position in
 * the original list. A non-list input fails at is_list_0_0. The whole chain is tried twice from
 * the saved input before the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { final ITermFactory termFactory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm input = term;
    IStrategoTerm highest = null;
    IStrategoTerm list = null;
    
    // element of the list at the index given by the weight result
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null) 
    { list = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if (term != null) 
      { term = get$Highest_0_0.instance.invoke(context, term);
        if (term != null) 
        { highest = term;
          term = list;
          // index_0_0 takes a (position, list) tuple and counts from 1, so a position of 2 selects
          // the second element; an out-of-range position makes it fail.
          term = termFactory.makeTuple(new IStrategoTerm[]{highest, term});
          term = index_0_0.instance.invoke(context, term);
          if (term != null) { context.popOnSuccess(); return term; }
        }
      }
    }
    term = input;
    IStrategoTerm secondHighest = null;
    IStrategoTerm secondList = null;
    term = is_list_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    secondList = term;
    term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
    if (term == null) { context.popOnFailure(); return null; }
    term = get$Highest_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    secondHighest = term;
    term = secondList;
    term = termFactory.makeTuple(new IStrategoTerm[]{secondHighest, term});
    term = index_0_0.instance.invoke(context, term);
    if (term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
