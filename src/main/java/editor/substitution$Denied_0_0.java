/*
 * Succeeds when the input is a two-element tuple in which either element is accepted by
 * is$Type_0_0 or by is$Att_0_0, and fails on any other term, including tuples of other arity. The
 * checks run in order as alternatives, left element before right and type checks before attribute
 * checks. The first check that returns non-null leaves through the labelled break, and that
 * check's output becomes the result instead of the tuple. Before each later alternative, s is
 * reset to the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  { 
    context.push("substitutionDenied_0_0");
    // Each alternative keeps its own copy of the input, because a failed check leaves s null and
    // it must be restored before the next attempt.
    IStrategoTerm saved1 = s;
    IStrategoTerm leftType = null;
    IStrategoTerm rightType = null;
labelSubstitutionDenied0_00:
{
    // Only a pair is examined; for example, a three-element tuple skips this block and falls
    // straight to the reset and the next alternative.
    if(saved1.getTermType()==IStrategoTerm.TUPLE && saved1.getSubtermCount()==2)
    {
      leftType = saved1.getSubterm(0);
      rightType = saved1.getSubterm(1);
      {
        s = is$Type_0_0.instance.invoke(context, leftType);
        if(s!=null)
        {
          break labelSubstitutionDenied0_00;
        }
        s = is$Type_0_0.instance.invoke(context, rightType);
        if(s!=null)
        {
          break labelSubstitutionDenied0_00;
        }
      }
    }
    // Restores the input, which the failed is$Type_0_0 calls left as null.
    s = saved1;
    IStrategoTerm saved2 = s;
    IStrategoTerm leftAtt = null;
    IStrategoTerm rightAtt = null;
    if(saved2.getTermType()==IStrategoTerm.TUPLE && saved2.getSubtermCount()==2)
    {
      leftAtt = saved2.getSubterm(0);
      rightAtt = saved2.getSubterm(1);
      {
        s = is$Att_0_0.instance.invoke(context, leftAtt);
        if(s!=null)
        {
          break labelSubstitutionDenied0_00;
        }
        s = is$Att_0_0.instance.invoke(context, rightAtt);
        if(s!=null)
        {
          break labelSubstitutionDenied0_00;
        }
      }
    }
    s = saved2;
    IStrategoTerm saved3 = s;
    IStrategoTerm leftType2 = null;
    IStrategoTerm rightType2 = null;
    if(saved3.getTermType()==IStrategoTerm.TUPLE && saved3.getSubtermCount()==2)
    {
      leftType2 = saved3.getSubterm(0);
      rightType2 = saved3.getSubterm(1);
      {
        s = is$Type_0_0.instance.invoke(context, leftType2);
        if(s!=null)
        {
          break labelSubstitutionDenied0_00;
        }
        s = is$Type_0_0.instance.invoke(context, rightType2);
        if(s!=null)
        {
          break labelSubstitutionDenied0_00;
        }
      }
    }
    s = saved3;
    IStrategoTerm saved4 = s;
    IStrategoTerm leftAtt2 = null;
    IStrategoTerm rightAtt2 = null;
    if(saved4.getTermType()==IStrategoTerm.TUPLE && saved4.getSubtermCount()==2)
    {
      leftAtt2 = saved4.getSubterm(0);
      rightAtt2 = saved4.getSubterm(1);
      {
        s = is$Att_0_0.instance.invoke(context, leftAtt2);
        if(s!=null)
        {
          break labelSubstitutionDenied0_00;
        }
        s = is$Att_0_0.instance.invoke(context, rightAtt2);
        if(s!=null)
        {
          break labelSubstitutionDenied0_00;
        }
      }
    }
    // Reached only when every alternative has fallen through; the frame pushed on entry is popped
    // as a failure.
    context.popOnFailure();
    return null;
  }
  // Every successful break lands here and returns whatever the accepting check produced.
  context.popOnSuccess();
  return s;
    }
}
