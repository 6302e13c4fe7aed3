package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1157 extends Strategy 
{ 
  public static final lifted1157 instance = new lifted1157();

  /**
   * Removal(x) -> Removal(): once the removals have been matched with additions into moves
   * (advance$Transformations_0_1), the removed node, carried only for weighing, goes, and the
   * removal takes the form of the migration-script language. Every other node comes back
   * unchanged. The paths keep their Step(RootPath(), ..) form for sugar_mmt_m3_0_1, which
   * resolves them step by step in the old model.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = editor_2.constRemoval0;
    }
    return term;
  }
}
