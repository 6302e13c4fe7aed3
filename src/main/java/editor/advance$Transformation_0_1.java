/*
 * Rewrites a list of Transformation terms by merging its head and a matching tail element into one
 * Move transformation. An Addition head Transformation(p, Addition(x), _) yields Transformation(p,
 * Move(q), ...), and a Removal head Transformation(p, Removal(x), _) yields Transformation(q,
 * Move(p), ...). Here q is the first subterm of the Transformation that getfirst finds in the tail
 * with one lifted closure, and a second closure filters the tail. Four alternatives are tried in
 * order: the third and fourth repeat the first two, and the fourth fails the strategy at its first
 * unmet condition.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy 
{ 
public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

/**
 * Each alternative restarts from the original term, so a partial match in one leaves nothing
 * behind for the next.
 */
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm state)
{
  ITermFactory factory = context.getFactory();
  context.push("advanceTransformation_0_1");
  IStrategoTerm result = null;
  result = term;
  IStrategoTerm t = null;
  // These holders are passed into the lifted closures below, so the closures see p and x once the
  // head match binds them. They start unbound, so the first test binds rather than compares.
  TermReference p = new TermReference();
  TermReference x = new TermReference();
  IStrategoList xs = null;
  IStrategoTerm xs2 = null;
  IStrategoTerm ys = null;
  t = term;
  // Head of the list is Transformation(p, Addition(x), _)
  l1:
  if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
  {
    IStrategoTerm mx = ((IStrategoList)term).head();
    if(mx.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)mx).getConstructor())
    {
      if(p.value == null)
      {
        p.value = mx.getSubterm(0);
      }
      else if(p.value == (mx.getSubterm(0)) || p.value.match(mx.getSubterm(0)))
      {
      }
      else
      {
      // A head whose first subterm differs from an already bound p abandons only this alternative,
      // by leaving the labelled block.
      break l1;
      }
      IStrategoTerm change = mx.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        if(x.value == null)
        {
          x.value = change.getSubterm(0);
        }
        else if(x.value != (change.getSubterm(0)) && !x.value.match(change.getSubterm(0)))
        {
        break l1;
        }
        // Only the tail is searched by getfirst and filter, so the head cannot pair with itself.
        xs = ((IStrategoList)term).tail();
        ys = t;
        lifted1043 first = new lifted1043(); first.first = p; first.second = x;
        // getfirst returns the closure's result on the first tail element it succeeds on; this
        // alternative needs that result to be a Transformation, whose first subterm becomes q.
        result = getfirst_1_0.instance.invoke(context, xs, first);
        if(result != null && result.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)result).getConstructor())
        {
        IStrategoTerm q = result.getSubterm(0);
        lifted1044 rest = new lifted1044(); rest.first = p; rest.second = x;
        // filter keeps the closure's result for each tail element it succeeds on and drops the
        // rest; the kept results form the new tail.
        result = filter_1_0.instance.invoke(context, xs, rest);
        if(result != null)
        {
        xs2 = result;
        result = ys;
        IStrategoList tail2 = null;
        // The rebuilt list needs a proper list tail; otherwise control falls through to the next
        // alternative.
        tail2 = Term.checkListTail(xs2);
        if(p.value == null)
        {
        }
        else if(tail2 == null)
        {
        }
        else
        {
        // Example: with head Transformation(P, Addition(X), c), if getfirst yields
        // Transformation(Q, …) and filter keeps [T3], the result is [Transformation(P, Move(Q),
        // editor_2.constNil0), T3].
        result = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{p.value, factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{q}), editor_2.constNil0}), tail2);
        context.popOnSuccess();
        return result;
        }
        }
        }
      }
    }
  }
  // Second alternative, for a Removal head; fresh references keep bindings from the first attempt
  // from carrying over.
  result = term;
  IStrategoTerm t2 = null;
  TermReference p2 = new TermReference();
  TermReference x2 = new TermReference();
  IStrategoList xs3 = null;
  IStrategoTerm xs4 = null;
  IStrategoTerm ys2 = null;
  t2 = term;
  // Head of the list is Transformation(p2, Removal(x2), _)
  l2:
  if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
  {
    IStrategoTerm mx2 = ((IStrategoList)term).head();
    if(mx2.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)mx2).getConstructor())
    {
      if(p2.value == null)
      {
        p2.value = mx2.getSubterm(0);
      }
      else if(p2.value != (mx2.getSubterm(0)) && !p2.value.match(mx2.getSubterm(0)))
      {
      break l2;
      }
      IStrategoTerm change2 = mx2.getSubterm(1);
      if(change2.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change2).getConstructor())
      {
        if(x2.value == null)
        {
          x2.value = change2.getSubterm(0);
        }
        else if(x2.value != (change2.getSubterm(0)) && !x2.value.match(change2.getSubterm(0)))
        {
        break l2;
        }
        xs3 = ((IStrategoList)term).tail();
        ys2 = t2;
        lifted1045 first2 = new lifted1045(); first2.first = p2; first2.second = x2;
        // Same search as above with lifted1045, which receives p2 and x2 through the references.
        result = getfirst_1_0.instance.invoke(context, xs3, first2);
        if(result != null && result.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)result).getConstructor())
        {
        IStrategoTerm q2 = result.getSubterm(0);
        lifted1046 rest2 = new lifted1046(); rest2.first = p2; rest2.second = x2;
        result = filter_1_0.instance.invoke(context, xs3, rest2);
        if(result != null)
        {
        xs4 = result;
        result = ys2;
        IStrategoList tail3 = null;
        tail3 = Term.checkListTail(xs4);
        if(p2.value == null)
        {
        }
        else if(tail3 == null)
        {
        }
        else
        {
        // Roles swap compared with the Addition case: head Transformation(P, Removal(X), c), found
        // Transformation(Q, …) and kept [T3] give [Transformation(Q, Move(P), editor_2.constNil0),
        // T3].
        result = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{q2, factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{p2.value}), editor_2.constNil0}), tail3);
        context.popOnSuccess();
        return result;
        }
        }
        }
      }
    }
  }
  // Third alternative repeats the Addition rewrite of the first, with lifted1047 and lifted1048.
  result = term;
  IStrategoTerm t3 = null;
  TermReference p3 = new TermReference();
  TermReference x3 = new TermReference();
  IStrategoList xs5 = null;
  IStrategoTerm xs6 = null;
  IStrategoTerm ys3 = null;
  t3 = term;
  // Head of the list is Transformation(p3, Addition(x3), _)
  l3:
  if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
  {
    IStrategoTerm mx3 = ((IStrategoList)term).head();
    if(mx3.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)mx3).getConstructor())
    {
      if(p3.value == null)
      {
        p3.value = mx3.getSubterm(0);
      }
      else if(p3.value == (mx3.getSubterm(0)) || p3.value.match(mx3.getSubterm(0)))
      {
      }
      else
      {
      break l3;
      }
      IStrategoTerm change3 = mx3.getSubterm(1);
      if(change3.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change3).getConstructor())
      {
        if(x3.value == null)
        {
          x3.value = change3.getSubterm(0);
        }
        else if(x3.value != (change3.getSubterm(0)) && !x3.value.match(change3.getSubterm(0)))
        {
        break l3;
        }
        xs5 = ((IStrategoList)term).tail();
        ys3 = t3;
        lifted1047 first3 = new lifted1047(); first3.first = p3; first3.second = x3;
        result = getfirst_1_0.instance.invoke(context, xs5, first3);
        if(result != null && result.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)result).getConstructor())
        {
        IStrategoTerm q3 = result.getSubterm(0);
        lifted1048 rest3 = new lifted1048(); rest3.first = p3; rest3.second = x3;
        result = filter_1_0.instance.invoke(context, xs5, rest3);
        if(result != null)
        {
        xs6 = result;
        result = ys3;
        IStrategoList tail4 = null;
        tail4 = Term.checkListTail(xs6);
        if(p3.value == null)
        {
        }
        else if(tail4 == null)
        {
        }
        else
        {
        result = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{p3.value, factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{q3}), editor_2.constNil0}), tail4);
        context.popOnSuccess();
        return result;
        }
        }
        }
      }
    }
  }
  // Last alternative: the Removal rewrite again, but each unmet condition now pops the frame and
  // fails the whole strategy instead of falling through.
  result = term;
  IStrategoTerm t4 = null;
  TermReference x4 = new TermReference();
  TermReference y = new TermReference();
  IStrategoList xs7 = null;
  IStrategoTerm xs8 = null;
  IStrategoTerm ys4 = null;
  t4 = term;
  // Head of the list is Transformation(x4, Removal(y), _)
  if(!(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty())))
  {
  context.popOnFailure();
  return null;
  }
  IStrategoTerm mx4 = ((IStrategoList)term).head();
  if(!(mx4.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)mx4).getConstructor()))
  {
  context.popOnFailure();
  return null;
  }
  if(x4.value == null)
  {
    x4.value = mx4.getSubterm(0);
  }
  else if(x4.value == (mx4.getSubterm(0)) || x4.value.match(mx4.getSubterm(0)))
  {
  }
  else
  {
  context.popOnFailure();
  return null;
  }
  IStrategoTerm change4 = mx4.getSubterm(1);
  if(!(change4.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change4).getConstructor()))
  {
  context.popOnFailure();
  return null;
  }
  if(y.value == null)
  {
    y.value = change4.getSubterm(0);
  }
  else if(y.value != (change4.getSubterm(0)) && !y.value.match(change4.getSubterm(0)))
  {
  context.popOnFailure();
  return null;
  }
  xs7 = ((IStrategoList)term).tail();
  ys4 = t4;
  // These closures take the bindings through fields m_546 and n_546 rather than first and second.
  lifted1049 first4 = new lifted1049(); first4.m_546 = x4; first4.n_546 = y;
  result = getfirst_1_0.instance.invoke(context, xs7, first4);
  if(result == null)
  {
  context.popOnFailure();
  return null;
  }
  else if(result.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)result).getConstructor())
  {
  }
  else
  {
  context.popOnFailure();
  return null;
  }
  // The result was checked to be a Transformation just above, so its first subterm exists.
  IStrategoTerm q4 = result.getSubterm(0);
  lifted1050 rest4 = new lifted1050(); rest4.m_546 = x4; rest4.n_546 = y;
  result = filter_1_0.instance.invoke(context, xs7, rest4);
  if(result == null)
  {
  context.popOnFailure();
  return null;
  }
  xs8 = result;
  result = ys4;
  IStrategoList tail5 = null;
  // x4 was bound by the head match, so in practice the list check on the filtered tail decides
  // between building the result and failing.
  if(x4.value == null)
  { tail5 = null; }
  else
  {
  tail5 = Term.checkListTail(xs8);
  if(tail5 == null)
  { }
  else
  {
  result = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{q4, factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{x4.value}), editor_2.constNil0}), tail5);
  context.popOnSuccess();
  return result;
  }
  }
  context.popOnFailure();
  return null;
}
}
