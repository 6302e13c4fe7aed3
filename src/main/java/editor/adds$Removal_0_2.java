/*
 * Tests whether a Transformation(p, Addition(x), _) term adds exactly the term state and whether
 * last$Index$Difference_0_0 succeeds on the pair (s, p). If so, it returns the input unchanged, so
 * a caller can use it as a condition rather than a rewrite. The second alternative repeats the
 * test and fails at the first unmet condition.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
public static adds$Removal_0_2 instance = new adds$Removal_0_2();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s, IStrategoTerm state)
{
  ITermFactory factory = context.getFactory();
  context.push("addsRemoval_0_2");
  IStrategoTerm result = null;
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  if(cons == editor_2._consTransformation_3)
  {
    IStrategoTerm p = null;
    IStrategoTerm t = null;
    t = term;
    p = term.getSubterm(0);
    IStrategoTerm a2 = null;
    IStrategoTerm a3 = null;
    a3 = term.getSubterm(1);
    if(a3.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)a3).getConstructor())
    {
      a2 = a3.getSubterm(0);
      // Identity is checked first as a shortcut; match compares the terms structurally, so an
      // equal but distinct state term also passes.
      if(state == (a2) || state.match(a2))
      {
        result = factory.makeTuple(new IStrategoTerm[]{s, p});
        // Only success matters; the tuple's result is dropped. For example, Transformation(P,
        // Addition(X), c) with state X comes back as itself when last$Index$Difference_0_0 accepts
        // (s, P).
        result = last$Index$Difference_0_0.instance.invoke(context, result);
        if(result != null)
        {
          result = t;
          context.popOnSuccess();
          return result;
        }
      }
    }
  }
  // Second alternative: a non-Transformation term, a change that is not Addition, a mismatched
  // state or a failing index check each fail the strategy.
  result = term;
  if(cons== editor_2._consTransformation_3)
  {
    IStrategoTerm p2 = null;
    IStrategoTerm t2 = null;
    t2 = term;
    p2 = term.getSubterm(0);
    IStrategoTerm a5 = null;
    IStrategoTerm a6 = null;
    a6 = term.getSubterm(1);
    if(a6.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)a6).getConstructor())
    {
      a5 = a6.getSubterm(0);
      if(state == (a5) || state.match(a5))
      {
        result = factory.makeTuple(new IStrategoTerm[]{s, p2});
        result = last$Index$Difference_0_0.instance.invoke(context, result);
        if(result != null)
        {
          result = t2;
          context.popOnSuccess();
          return result;
        }
        else
        {
        context.popOnFailure();
        return null;
        }
      }
      else
      {
      context.popOnFailure();
      return null;
      }
    }
    else
    {
    context.popOnFailure();
    return null;
    }
  }
  else
  {
  context.popOnFailure();
  return null;
  }
}
}
