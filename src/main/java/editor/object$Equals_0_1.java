/*
 * Compares two objects attribute by attribute. type$Atts_0_0 gives the type's attribute list, and
 * the loop hands the same input pair, with each attribute's name, to att$Equivalence_0_1, stopping
 * at the first mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the pair (object, other) when both objects have the same values for every
 * attribute of the type (att$Equivalence_0_1 per attribute); their ids do not count.
 */
public class object$Equals_0_1 extends Strategy
{
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("objectEquals_0_1");
    IStrategoTerm pair = term;
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    // Fails when the type yields no attribute list or the input is not a two-element tuple.
    if (atts != null && atts.getTermType() == IStrategoTerm.LIST && pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2) {
      boolean equal = true;
      for (IStrategoList rest = (IStrategoList) atts; equal && !rest.isEmpty(); rest = rest.tail()) {
        IStrategoTerm att = rest.head();
        // A member that is not Att(Name(n), _, _) makes the comparison fail, just as a differing
        // value does.
        if (att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) att).getConstructor()
            || att.getSubterm(0).getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) att.getSubterm(0)).getConstructor()
            || att$Equivalence_0_1.instance.invoke(context, pair, att.getSubterm(0).getSubterm(0)) == null) {
          equal = false;
        }
      }
      // With an empty attribute list the loop never runs, so any two objects count as equal.
      if (equal) {
        context.popOnSuccess();
        return pair;
      }
    }
    context.popOnFailure();
    return null;
  }
}
