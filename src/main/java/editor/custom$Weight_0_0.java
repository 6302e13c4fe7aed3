/*
 * Computes a weight for a Transformation term whose second subterm is a Removal of a Type node,
 * and fails for every other input. The weight is the product of three factors: default$Weight
 * applied to the whole term, the constant const394, and the removed node's relative size from
 * so$How$Small$Is$This$Node$Relatively raised to const395 by power. Each step must succeed in
 * turn; a null from any of them leads to the restore and the repeated attempt below.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("customWeight_0_0");
    IStrategoTerm onFailure = term;
    IStrategoConstructor constructor = null;
    // Only application terms have a constructor. For lists, strings or numbers the constructor
    // stays null, both Transformation checks are skipped, and the strategy fails.
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      constructor = ((IStrategoAppl)term).getConstructor();
    }
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm node = null;
      IStrategoTerm scaledWeight = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm removed = change.getSubterm(0);
        node = removed;
        if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)removed).getConstructor())
        {
          // default$Weight receives the whole Transformation, not the removed node. For this input
          // its Removal case is the first one that can match, so scaledWeight becomes that result
          // times const394.
          term = default$Weight_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const394});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              scaledWeight = term;
              // The size is taken from the removed node itself, which was saved in node before
              // term was overwritten by the weight steps.
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
              if(term != null)
              {
                relativeSize = term;
                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const395);
                if(term != null)
                {
                  // For example, with scaledWeight 6 and a power result of 2, mul receives the
                  // tuple (6, 2) and yields 12.
                  term = factory.makeTuple(new IStrategoTerm[]{scaledWeight, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restoring the input discards whatever partial result the failed chain left in term.
      term = onFailure;
    }
    // The same match and the same chain of calls run once more on the restored input. If this pass
    // also fails, the strategy pops with failure and returns null.
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm node = null;
      IStrategoTerm scaledWeight = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm removed = change.getSubterm(0);
        node = removed;
        if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)removed).getConstructor())
        {
          term = default$Weight_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const394});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              scaledWeight = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
              if(term != null)
              {
                relativeSize = term;
                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const395);
                if(term != null)
                {
                  term = factory.makeTuple(new IStrategoTerm[]{scaledWeight, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
