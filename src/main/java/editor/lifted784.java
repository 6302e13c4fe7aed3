/*
 * Accepts a term only if it is an Att application whose first subterm is a Name application, whose
 * const115 and const116 lookups yield MinCard(1) and MaxCard(1), and whose const176 lookup also
 * succeeds; it then returns the term itself, otherwise null. Later lookups run only once earlier
 * checks have passed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Tests that an attribute has a cardinality of exactly 1 and carries the const176 annotation.
 */
final class lifted784 extends Strategy
{  
  /**
   * Holds no fields, so one shared instance serves all callers.
   */
  public static final lifted784 instance = new lifted784();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    if (current.getTermType() == IStrategoTerm.APPL && editor.editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor()) {
      IStrategoTerm name = current.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()) {
        IStrategoTerm attribute = current;
        IStrategoTerm minCard = get$Att$Ann_0_1.instance.invoke(context, attribute, editor.editor_2.const115);
        if (minCard != null && minCard.getTermType() == IStrategoTerm.APPL
            && editor.editor_2._consMinCard_1 == ((IStrategoAppl)minCard).getConstructor()) {
          IStrategoTerm minValue = minCard.getSubterm(0);
          if (minValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minValue).intValue()) {
            // Reached only with MinCard(1) confirmed; for example MinCard(1) with MaxCard(2) fails
            // at the next integer test.
            IStrategoTerm maxCard = get$Att$Ann_0_1.instance.invoke(context, attribute, editor.editor_2.const116);
            if (maxCard != null && maxCard.getTermType() == IStrategoTerm.APPL
                && editor.editor_2._consMaxCard_1 == ((IStrategoAppl)maxCard).getConstructor()) {
              IStrategoTerm maxValue = maxCard.getSubterm(0);
              if (maxValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxValue).intValue()) {
                IStrategoTerm annotation = get$Att$Ann_0_1.instance.invoke(context, attribute, editor.editor_2.const176);
                // Any non-null lookup result counts; its content is not inspected.
                if (annotation != null) {
                  return attribute;
                }
              }
            }
          }
        }
      }
    }
    // Null signals strategy failure to the caller.
    return null;
  }
}
