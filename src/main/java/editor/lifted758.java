/*
 * Succeeds with the current term unchanged for a matching Att and fails with null otherwise. The
 * first and third Att arguments are never inspected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted758 extends Strategy
{
  /**
   * Must be bound before invoke; while it is null every call fails.
   */
  TermReference t_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Collects Att(_, PrimType(Name(t)), _) with t the primitive type name t_684.
    if (t_684.value != null && current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) current).getConstructor()) {
      IStrategoTerm type = current.getSubterm(1);
      if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
        IStrategoTerm name = type.getSubterm(0);
        // Reference equality is tried before match, so a shared name term is accepted without a
        // structural comparison.
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()
            && (name.getSubterm(0) == t_684.value || t_684.value.match(name.getSubterm(0)))) {
          return current;
        }
      }
    }
    // Null here is strategy failure, reached by any shape mismatch at any of the three levels.
    return null;
  }
}
