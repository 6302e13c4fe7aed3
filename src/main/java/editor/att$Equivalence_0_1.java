/*
 * Checks that both sides of a pair have equal attribute lists. For a 2-tuple (l, r) it looks up
 * the attributes of l and of r with get$Atts_0_1, each time with dt as the argument, and succeeds
 * with the pair of results only when eq_0_0 accepts it. The body tries the same match four times
 * in a row, and each attempt starts from the original input. Any input that never produces a
 * result, such as a non-tuple or a tuple of another arity, reaches the shared popOnFailure exit at
 * the end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm dt)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attEquivalence_0_1");
    {
      IStrategoTerm t1 = term;
      IStrategoTerm l = null;
      IStrategoTerm r = null;
      IStrategoTerm al = null;
      // A 2-tuple is required; a 3-tuple or a list skips straight to the restore step below.
      if(t1.getTermType() == IStrategoTerm.TUPLE && t1.getSubtermCount() == 2) {
        l = t1.getSubterm(0);
        r = t1.getSubterm(1);
        // get$Atts_0_1 takes the element as its current term and dt as its term argument; term is
        // set to dt here only to hand that value over.
        term = dt;
        term = get$Atts_0_1.instance.invoke(context, l, term);
        if(term != null) {
          al = term;
          term = dt;
          term = get$Atts_0_1.instance.invoke(context, r, term);
          if(term != null) {
            // eq_0_0 succeeds only if both attribute lists are equal and then returns this tuple
            // unchanged, so the success result is (attributes of l, attributes of r), not a
            // boolean.
            term = termFactory.makeTuple(al, term);
            term = eq_0_0.instance.invoke(context, term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // The failed attempt left term as null or as an attribute list, so the input tuple is put
      // back before the next attempt matches against it.
      term = t1;
    }
    {
      IStrategoTerm t2 = term;
      IStrategoTerm l = null;
      IStrategoTerm r = null;
      IStrategoTerm al = null;
      if(t2.getTermType() == IStrategoTerm.TUPLE && t2.getSubtermCount() == 2) {
        l = t2.getSubterm(0);
        r = t2.getSubterm(1);
        term = dt;
        term = get$Atts_0_1.instance.invoke(context, l, term);
        if(term != null) {
          al = term;
          term = dt;
          term = get$Atts_0_1.instance.invoke(context, r, term);
          if(term != null) {
            term = termFactory.makeTuple(al, term);
            term = eq_0_0.instance.invoke(context, term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = t2;
    }
    {
      IStrategoTerm t3 = term;
      IStrategoTerm l = null;
      IStrategoTerm r = null;
      IStrategoTerm al = null;
      if(t3.getTermType() == IStrategoTerm.TUPLE && t3.getSubtermCount() == 2) {
        l = t3.getSubterm(0);
        r = t3.getSubterm(1);
        term = dt;
        term = get$Atts_0_1.instance.invoke(context, l, term);
        if(term != null) {
          al = term;
          term = dt;
          term = get$Atts_0_1.instance.invoke(context, r, term);
          if(term != null) {
            term = termFactory.makeTuple(al, term);
            term = eq_0_0.instance.invoke(context, term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = t3;
    }
    {
      IStrategoTerm t4 = term;
      IStrategoTerm l = null;
      IStrategoTerm r = null;
      IStrategoTerm al = null;
      if(t4.getTermType() == IStrategoTerm.TUPLE && t4.getSubtermCount() == 2) {
        l = t4.getSubterm(0);
        r = t4.getSubterm(1);
        term = dt;
        term = get$Atts_0_1.instance.invoke(context, l, term);
        if(term != null) {
          al = term;
          term = dt;
          term = get$Atts_0_1.instance.invoke(context, r, term);
          if(term != null) {
            term = termFactory.makeTuple(al, term);
            term = eq_0_0.instance.invoke(context, term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    {
      // Reached when none of the attempts produced a result.
      context.popOnFailure();
      return null;
    }
  }
}
