/*
 * Computes a weight for either a list or a Transformation term, trying cases in a fixed order and
 * returning the first result. An empty list weighs const403. A non-empty list weighs the product
 * of weight applied to its head and compute$Weight applied to its tail. A Transformation is
 * weighed by its second subterm: a Removal, Addition or Substitution of a node each gives a
 * constant factor times power of the node's relative size. When no case succeeds, the whole
 * sequence of cases runs a second time on the same input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("defaultWeight_0_0");
    IStrategoTerm original = term;
    // An empty list matches here and succeeds at once, without calling any other strategy.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.const403;
      context.popOnSuccess();
      return term;
    }
    term = original;
    IStrategoTerm beforeList = term;
    IStrategoTerm headWeight = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    // Worked example: for the list [a, b], weight is applied to a and compute$Weight to [b]. If
    // these give 2 and 3, mul receives (2, 3) and the list weighs 6.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      term = weight_0_0.instance.invoke(context, head);
      if(term != null)
      {
        headWeight = term;
        // The tail goes to compute$Weight rather than back into this strategy, so how the rest of
        // the list is weighed is decided there.
        term = compute$Weight_0_0.instance.invoke(context, tail);
        if(term != null)
        {
          term = factory.makeTuple(new IStrategoTerm[]{headWeight, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Every failed case restores the input before the next case is tried, because the failed call
    // left term null.
    term = beforeList;
    IStrategoTerm beforeTransformation = term;
    IStrategoConstructor constructor = null;
    // A list input leaves constructor null, so all three Transformation cases below are skipped
    // for lists.
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      constructor = ((IStrategoAppl)term).getConstructor();
    }
    // Only the second subterm of the Transformation is inspected; no case uses the first or third.
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm node = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {
        node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          relativeSize = term;
          // Removal uses exponent const404 and factor const405, so its weight is const405 times
          // the relative size raised to const404.
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const404);
          if(term != null)
          {
            // mul takes its two operands as one 2-tuple, which is why the factor and the power
            // result are paired first.
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const405, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // If any step of the Removal case fails, the input is restored and the Addition check runs
      // on it. A Removal change cannot match Addition or Substitution, so it falls through to the
      // second pass.
      term = beforeTransformation;
    }
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm node = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          relativeSize = term;
          // Addition shares exponent const404 with Removal but uses factor const406.
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const404);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const406, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = beforeTransformation;
    }
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm node = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
        node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          relativeSize = term;
          // Substitution uses its own exponent const407 and factor const408.
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const407);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const408, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = beforeTransformation;
    }
    // From here the list case and the three Transformation cases repeat in the same order on the
    // restored input. The second pass differs from the first only in its variable names.
    IStrategoTerm beforeRetry = term;
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.const403;
      context.popOnSuccess();
      return term;
    }
    term = beforeRetry;
    IStrategoTerm beforeListRetry = term;
    IStrategoTerm retryHead = null;
    IStrategoTerm retryTail = null;
    IStrategoTerm retryHeadWeight = null;
    // As in the first pass, weight and compute$Weight must both succeed on head and tail before
    // mul runs.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      retryHead = ((IStrategoList)term).head();
      retryTail = ((IStrategoList)term).tail();
      term = weight_0_0.instance.invoke(context, retryHead);
      if(term != null)
      {
        retryHeadWeight = term;
        term = compute$Weight_0_0.instance.invoke(context, retryTail);
        if(term != null)
        {
          term = factory.makeTuple(new IStrategoTerm[]{retryHeadWeight, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = beforeListRetry;
    IStrategoTerm beforeTransformationRetry = term;
    IStrategoConstructor retryConstructor = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      retryConstructor = ((IStrategoAppl)term).getConstructor();
    }
    // retryConstructor is computed afresh from the restored term, with the same null rule for
    // input that is not an application.
    if(retryConstructor == editor_2._consTransformation_3)
    {
      IStrategoTerm node = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {
        node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const404);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const405, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = beforeTransformationRetry;
    }
    if(retryConstructor == editor_2._consTransformation_3)
    {
      IStrategoTerm node = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const404);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const406, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = beforeTransformationRetry;
    }
    if(retryConstructor == editor_2._consTransformation_3)
    {
      IStrategoTerm node = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
        node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
        if(term != null)
        {
          relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const407);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const408, term});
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
    // Reached when neither pass produced a weight. Examples are a Transformation whose second
    // subterm is none of Removal, Addition or Substitution, and a term that is neither a list nor
    // an application.
    context.popOnFailure();
    return null;
  }
}
