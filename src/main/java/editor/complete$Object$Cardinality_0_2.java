/*
 * Folds a list of Att(Name(n), t, anns) terms into an accumulated result, one attribute at a time.
 * For each head it reads an annotation value keyed by editor_2.const115 and turns it into an
 * integer with make_int_0_0. add$Default$Attributes_0_4 then extends the accumulator with that
 * integer, the attribute's name and type, and the enclosing type. The call recurses on the tail
 * with the new accumulator, and an empty list ends the recursion by returning the accumulator.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 

  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  // Walks the attribute list, adding default attributes to the accumulated result for each Att(Name(..), .., ..)
  public IStrategoTerm invoke(Context context, IStrategoTerm atts, IStrategoTerm type, IStrategoTerm result) {
         context.push("completeObjectCardinality_0_2");
        IStrategoTerm original = null;
        original = atts;
        // Base case: an empty list yields the accumulator unchanged, so atts [] with result r
        // returns r.
        if (atts.getTermType() == IStrategoTerm.LIST &&
              ((IStrategoList)atts).isEmpty())
        {
          atts = result;
        }
        else
        {
          atts = original;
          // A failing step in this block either leaves through the label or falls out of it, and
          // the code then retries from the original list.
          firstAttempt:
          {
            if (atts.getTermType() == IStrategoTerm.LIST &&
                  !((IStrategoList)atts).isEmpty())
            {
              IStrategoTerm head = ((IStrategoList)atts).head();
              if (head.getTermType() == IStrategoTerm.APPL &&
                    editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
              {
                IStrategoTerm nameTerm = head.getSubterm(0);
                if (nameTerm.getTermType() == IStrategoTerm.APPL &&
                      editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
                {
                  IStrategoTerm attName = nameTerm.getSubterm(0);
                  IStrategoTerm attType = head.getSubterm(1);
                  IStrategoTerm attAnns = head.getSubterm(2);
                  // Only a head of the exact shape Att(Name(n), t, anns) matches; any other head,
                  // or a non-list input, skips the whole attempt.
                  IStrategoTerm rest = ((IStrategoList)atts).tail();
                  // Looks up the annotation value keyed by editor_2.const115. When that fails,
                  // errf_0_1 reports attAnns with const390 and the attempt is abandoned.
                  IStrategoTerm value = get$Att$Ann$Value_0_1.instance.invoke(context, attAnns, editor_2.const115);
                  if(value == null)
                  {
                    value = errf_0_1.instance.invoke(context, attAnns, editor_2.const390);
                    if(value == null)
                    {
                      break firstAttempt;
                    }
                  }

                  // make_int_0_0 must succeed on the annotation value, or on the value errf_0_1
                  // returned, and its integer is what add$Default$Attributes_0_4 receives.
                  IStrategoTerm next = make_int_0_0.instance.invoke(context, value);
                  if(next != null)
                  {
                    next = add$Default$Attributes_0_4.instance.invoke(context, result, type, next, attName, attType);
                    if(next != null)
                    {
                      // Recursion on the tail with the updated accumulator: [Att(Name(a),t1,x1),
                      // Att(Name(b),t2,x2)] with result r becomes r1 after a and r2 after b, and
                      // the empty tail then returns r2.
                      next = invoke(context, rest, type, next);
                      if(next != null)
                      {
                        context.popOnSuccess();
                        return next;
                      }
                    }
                  }
                }
              }
            }
          }

          // Second attempt, which repeats the same match and steps from the untouched original
          // list and runs only if the first attempt produced null.
          atts = original;
          if (atts.getTermType() == IStrategoTerm.LIST &&
                ((IStrategoList)atts).isEmpty())
          {
            atts = result;
          }
          else
          {
            atts = original;
            secondAttempt:
            {
              if (atts.getTermType() == IStrategoTerm.LIST &&
                    !((IStrategoList)atts).isEmpty())
              {
                IStrategoTerm head = ((IStrategoList)atts).head();
                if (head.getTermType() == IStrategoTerm.APPL &&
                      editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
                {
                  IStrategoTerm nameTerm = head.getSubterm(0);
                  if (nameTerm.getTermType() == IStrategoTerm.APPL &&
                        editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
                  {
                    IStrategoTerm attName = nameTerm.getSubterm(0);
                    IStrategoTerm attType = head.getSubterm(1);
                    IStrategoTerm attAnns = head.getSubterm(2);
                    IStrategoTerm rest = ((IStrategoList)atts).tail();
                    IStrategoTerm value = get$Att$Ann$Value_0_1.instance.invoke(context, attAnns, editor_2.const115);
                    if(value == null)
                    {
                      value = errf_0_1.instance.invoke(context, attAnns, editor_2.const390);
                      if(value == null)
                      {
                        break secondAttempt;
                      }
                    }

                    IStrategoTerm next = make_int_0_0.instance.invoke(context, value);
                    if(next != null)
                    {
                      next = add$Default$Attributes_0_4.instance.invoke(context, result, type, next, attName, attType);
                      if(next != null)
                      {
                        next = invoke(context, rest, type, next);
                        if(next != null)
                        {
                          context.popOnSuccess();
                          return next;
                        }
                      }
                    }
                  }
                }
              }
            }

            // Third and last attempt; here each failed match or call pops the frame as a failure
            // and returns null instead of falling through.
            atts = original;
            if (atts.getTermType() == IStrategoTerm.LIST &&
                  ((IStrategoList)atts).isEmpty())
            {
              atts = result;
            }
            else
            {
              atts = original;
              if (atts.getTermType() != IStrategoTerm.LIST ||
                    ((IStrategoList)atts).isEmpty())
              {
                context.popOnFailure();
                return null;
              }
              IStrategoTerm head = ((IStrategoList)atts).head();
              if (head.getTermType() != IStrategoTerm.APPL ||
                    editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
              {
                context.popOnFailure();
                return null;
              }
              IStrategoTerm nameTerm = head.getSubterm(0);
              if (nameTerm.getTermType() != IStrategoTerm.APPL ||
                    editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
              {
                context.popOnFailure();
                return null;
              }
              IStrategoTerm attName = nameTerm.getSubterm(0);
              IStrategoTerm attType = head.getSubterm(1);
              IStrategoTerm attAnns = head.getSubterm(2);
              IStrategoTerm rest = ((IStrategoList)atts).tail();
              atts = get$Att$Ann$Value_0_1.instance.invoke(context, attAnns, editor_2.const115);
              if(atts == null)
              {
                atts = errf_0_1.instance.invoke(context, attAnns, editor_2.const390);
                if(atts == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }

              atts = make_int_0_0.instance.invoke(context, atts);
              // Short-circuit chain: the conversion, the default-attribute step and the recursive
              // call run in order, and the first null stops the chain and fails the strategy.
              if(atts == null
                    || (atts = add$Default$Attributes_0_4.instance.invoke(context, result, type, atts, attName, attType)) == null
                    || (atts = invoke(context, rest, type, atts)) == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }

      context.popOnSuccess();
      return atts;
  } 
}
