/*
 * Walks two lists in step and builds a list of weighted Transformation terms that turn the left
 * list into the right one. A pair of two empty lists is the base case and yields the empty list.
 * Otherwise four alternatives are tried in order, each starting again from the saved input. Equal
 * heads recurse on both tails. A non-empty left list against an empty right list yields a Removal.
 * An empty left list against a non-empty right list yields an Addition. Different heads collect
 * candidates through closures lifted1169, lifted1170 and lifted1171 and keep the simplest one.
 * path and bound are held in TermReferences so that the closures share them. Each Removal or
 * Addition is checked against the bound, and its weight is subtracted before recursing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  /**
   * Returns a list of Transformation terms, or null when no alternative applies or a sub-strategy
   * fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pathTerm, IStrategoTerm boundTerm)
  { 
    ITermFactory factory = context.getFactory();
    TermReference path = new TermReference(pathTerm);
    TermReference bound = new TermReference(boundTerm);

    context.push("deriveTransformationListRecursive_0_2");
    IStrategoTerm input = term;
    IStrategoTerm leftList;
    IStrategoTerm rightList;

    // The condition is true for every input except a pair of two empty lists, which skips straight
    // to the base case at the end; leftList and rightList are assigned only as far as the
    // condition is evaluated.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || (leftList = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST || !((IStrategoList)leftList).isEmpty()
        || (rightList = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST || !((IStrategoList)rightList).isEmpty())
    {
      // Equal heads: continue with both tails at the next index
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        leftList = term.getSubterm(0);
        if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
        {
          // The first alternative needs both lists non-empty with heads that are identical or
          // structurally match.
          IStrategoTerm head = ((IStrategoList)leftList).head();
          IStrategoTerm leftTail = ((IStrategoList)leftList).tail();
          rightList = term.getSubterm(1);
          if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty()
              && (((IStrategoList)rightList).head() == head || head.match(((IStrategoList)rightList).head())))
          {
            IStrategoTerm rightTail = ((IStrategoList)rightList).tail();
            if(path.value != null)
            {
              // The current path is extended with constAbbrIndexStep0 and then passed through
              // combine$Index$Step_0_0 to give the path used for this position.
              term = extend$A$Path_0_1.instance.invoke(context, path.value, editor_2.constAbbrIndexStep0);
              if(term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  IStrategoTerm nextPath = term;
                  term = factory.makeTuple(new IStrategoTerm[] {leftTail, rightTail});
                  // Equal heads contribute no transformation, so the result for the tails is
                  // returned unchanged.
                  term = invoke(context, term, nextPath, bound.value);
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

      // Only the left list has elements left: remove its head
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        leftList = term.getSubterm(0);
        if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
        {
          // The head of the left list is the element to be removed, and leftTail is what remains
          // for the recursion.
          IStrategoTerm removed = ((IStrategoList)leftList).head();
          IStrategoTerm leftTail = ((IStrategoList)leftList).tail();
          rightList = term.getSubterm(1);
          if(rightList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rightList).isEmpty())
          {
            if(path.value != null)
            {
              term = extend$A$Path_0_1.instance.invoke(context, path.value, editor_2.constAbbrIndexStep0);
              if(term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  // Builds Transformation(indexPath, Removal(head), []) for the removed element.
                  term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {term, factory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] {removed}), editor_2.constNil0});
                  // The weight of the new transformation is stored as an annotation, which the
                  // bound checks that follow read.
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    IStrategoTerm removal = term;
                    // If bound$On$Weight_0_1 fails for this transformation and the current bound,
                    // the Removal alternative is dropped and the next alternative is tried.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                    if(term != null)
                    {
                      // remainingBound is the bound minus this removal, and it limits what the
                      // recursive call may still add.
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);
                      if(term != null)
                      {
                        IStrategoTerm remainingBound = term;
                        term = factory.makeTuple(new IStrategoTerm[] {leftTail, editor_2.constNil0});
                        // The recursion keeps the unadvanced path.value because the removal shifts
                        // the next element into the removed one's position: for ([a,b],[]), a and
                        // then b are both removed at the same index path.
                        term = invoke(context, term, path.value, remainingBound);
                        if(term != null)
                        {
                          // The recursive result must be a list before the removal is consed onto
                          // its front.
                          IStrategoList list = Term.checkListTail(term);
                          if(list != null)
                          {
                            term = factory.makeListCons(removal, list);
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
          }
        }
      }

      // Only the right list has elements left: add its head
      term = input;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        leftList = term.getSubterm(0);
        if(leftList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)leftList).isEmpty())
        {
          rightList = term.getSubterm(1);
          if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
          {
            // The head of the right list is the element to be added, and rightTail is what remains
            // for the recursion.
            IStrategoTerm added = ((IStrategoList)rightList).head();
            IStrategoTerm rightTail = ((IStrategoList)rightList).tail();
            if(path.value != null)
            {
              term = extend$A$Path_0_1.instance.invoke(context, path.value, editor_2.constAbbrIndexStep0);
              if(term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  IStrategoTerm nextPath = term;
                  // The Addition is recorded at nextPath with its last step removed by
                  // remove$Last$Step_0_0, while nextPath itself is kept for the recursion.
                  term = remove$Last$Step_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // Builds Transformation(path, Addition(head), []) for the added element.
                    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {term, factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] {added}), editor_2.constNil0});
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      IStrategoTerm addition = term;
                      // If bound$On$Weight_0_1 fails, the Addition alternative is dropped.
                      term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                      if(term != null)
                      {
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);
                        if(term != null)
                        {
                          IStrategoTerm remainingBound = term;
                          term = factory.makeTuple(new IStrategoTerm[] {editor_2.constNil0, rightTail});
                          // The recursion continues from nextPath, so for ([],[x,y]) element y is
                          // placed one index after x.
                          term = invoke(context, term, nextPath, remainingBound);
                          if(term != null)
                          {
                            // The recursive result must be a list before the addition is consed
                            // onto its front.
                            IStrategoList list = Term.checkListTail(term);
                            if(list != null)
                            {
                              term = factory.makeListCons(addition, list);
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
            }
          }
        }
      }

      // Different heads: try the alternatives and keep the simplest result
      term = input;
      // These references start unbound; some are bound by the list matching below, and the rest
      // are shared with the closures, which may fill them.
      TermReference consumePath = new TermReference();
      TermReference firstA = new TermReference();
      TermReference firstB = new TermReference();
      TermReference firstTransformation = new TermReference();
      TermReference secondA = new TermReference();
      TermReference secondB = new TermReference();
      TermReference secondC = new TermReference();
      TermReference indexPath = new TermReference();
      TermReference leftHead = new TermReference();
      TermReference thirdA = new TermReference();
      TermReference leftTail = new TermReference();
      TermReference rightHead = new TermReference();
      TermReference rightTail = new TermReference();
      TermReference thirdB = new TermReference();
      TermReference thirdC = new TermReference();

      differentHeads:
      {
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          leftList = term.getSubterm(0);
          if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
          {
            // Binds the left head and tail from the non-empty left list.
            if(leftHead.value == null)
              leftHead.value = ((IStrategoList)leftList).head();
            else if(leftHead.value != ((IStrategoList)leftList).head() && !leftHead.value.match(((IStrategoList)leftList).head()))
              break differentHeads;

            if(leftTail.value == null)
              leftTail.value = ((IStrategoList)leftList).tail();
            else if(leftTail.value != ((IStrategoList)leftList).tail() && !leftTail.value.match(((IStrategoList)leftList).tail()))
              break differentHeads;

            rightList = term.getSubterm(1);
            if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
            {
              // Binds the right head and tail from the non-empty right list.
              if(rightHead.value == null)
                rightHead.value = ((IStrategoList)rightList).head();
              else if(rightHead.value != ((IStrategoList)rightList).head() && !rightHead.value.match(((IStrategoList)rightList).head()))
                break differentHeads;

              if(rightTail.value == null)
                rightTail.value = ((IStrategoList)rightList).tail();
              else if(rightTail.value != ((IStrategoList)rightList).tail() && !rightTail.value.match(((IStrategoList)rightList).tail()))
                break differentHeads;

              IStrategoTerm pair = term;
              // If the two heads are equal, this alternative does not apply, because equal heads
              // belong to the first alternative.
              if(leftHead.value != null && rightHead.value != null)
              {
                term = factory.makeTuple(new IStrategoTerm[] {leftHead.value, rightHead.value});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                  break differentHeads;
              }

              // The eq test may have left term null, so the pair is restored.
              term = pair;
              if(path.value != null)
              {
                term = extend$A$Path_0_1.instance.invoke(context, path.value, editor_2.constAbbrIndexStep0);
                if(term != null)
                {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // indexPath holds the combined index path for this position and is shared with
                    // all three closures.
                    if(indexPath.value == null)
                      indexPath.value = term;
                    else if(indexPath.value != term && !indexPath.value.match(term))
                      break differentHeads;

                    if(indexPath.value != null)
                    {
                      // consumePath is indexPath extended with constAbbrConsumeStep0; of the three
                      // closures, only lifted1169 receives it.
                      term = extend$A$Path_0_1.instance.invoke(context, indexPath.value, editor_2.constAbbrConsumeStep0);
                      if(term != null)
                      {
                        if(consumePath.value == null)
                          consumePath.value = term;
                        else if(consumePath.value != term && !consumePath.value.match(term))
                          break differentHeads;

                        // Candidates accumulate from the empty list. Because try_1_0 keeps its
                        // input when the closure fails, a failing closure leaves the list as it
                        // was.
                        term = editor_2.constNil0;
                        // lifted1169 receives the heads, tails, both paths and the bound, and may
                        // fill firstA, firstB and firstTransformation.
                        lifted1169 closure = new lifted1169();
                        closure.b_587 = leftHead;
                        closure.e_587 = rightHead;
                        closure.s_586 = consumePath;
                        closure.u_690 = bound;
                        closure.d_587 = leftTail;
                        closure.f_587 = rightTail;
                        closure.a_587 = indexPath;
                        closure.t_586 = firstA;
                        closure.w_586 = firstTransformation;
                        closure.u_586 = firstB;
                        term = try_1_0.instance.invoke(context, term, closure);
                        if(term != null)
                        {
                          IStrategoTerm candidates = term;
                          IStrategoTerm candidatesTail;
                          // A single candidate of weight 1.0 is kept as it is
                          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                              && (candidatesTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                              && ((IStrategoList)candidatesTail).isEmpty()
                              && firstTransformation.value != null
                              && (term = weight_0_0.instance.invoke(context, firstTransformation.value)) != null
                              && term.getTermType() == IStrategoTerm.REAL
                              && 1.0 == ((IStrategoReal)term).realValue())
                          {
                            term = candidates;
                          }
                          else
                          {
                            // If the single-candidate shortcut does not hold, the candidates are
                            // offered to lifted1170 and then lifted1171 in turn, each wrapped in
                            // try so that a failing closure keeps the list.
                            term = candidates;
                            lifted1170 closure_0 = new lifted1170();
                            closure_0.e_587 = rightHead;
                            closure_0.u_690 = bound;
                            closure_0.b_587 = leftHead;
                            closure_0.d_587 = leftTail;
                            closure_0.f_587 = rightTail;
                            closure_0.a_587 = indexPath;
                            closure_0.x_586 = secondA;
                            closure_0.y_586 = secondB;
                            closure_0.z_586 = secondC;
                            term = try_1_0.instance.invoke(context, term, closure_0);
                            if(term == null)
                              break differentHeads;

                            // lifted1171 is the only closure here that also receives the outer
                            // path reference.
                            lifted1171 closure_1 = new lifted1171();
                            closure_1.a_587 = indexPath;
                            closure_1.b_587 = leftHead;
                            closure_1.u_690 = bound;
                            closure_1.d_587 = leftTail;
                            closure_1.e_587 = rightHead;
                            closure_1.f_587 = rightTail;
                            closure_1.t_690 = path;
                            closure_1.c_587 = thirdA;
                            closure_1.g_587 = thirdB;
                            closure_1.h_587 = thirdC;
                            term = try_1_0.instance.invoke(context, term, closure_1);
                            if(term == null)
                              break differentHeads;
                          }

                          // An empty candidate list means none of the three closures produced
                          // anything, so the alternative fails; otherwise get$Simplest_0_0 picks
                          // one result from the candidates.
                          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                          {
                            term = get$Simplest_0_0.instance.invoke(context, term);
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
            }
          }
        }
      }

      // Reached only when all four alternatives have failed for a non-base input.
      context.popOnFailure();
      return null;
    }

    // Base case: two empty lists need no transformations.
    term = editor_2.constNil0;
    context.popOnSuccess();
    return term;
  }
}
