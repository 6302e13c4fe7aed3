package editor;

import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

final class lifted1196 extends Strategy 
{ 
  public static final lifted1196 instance = new lifted1196();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Every node of the stored data model loses its annotations; the children are visited by the
    // enclosing topdown. Never fails.
    IStrategoTerm original = term;
    term = rm_annotations_0_0.instance.invoke(context, term);
    if (term == null) {
      term = original;
    }
    return term;
  }
}
