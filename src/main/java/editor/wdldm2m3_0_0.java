package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Turns an application's syntax tree into its data model: every entity declaration in the tree
 * (those wdl2m3_0_0 maps, in document order) becomes a Type, and the types are wrapped as MM(types).
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");
    term = collect_all_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if (term != null)
    {
      term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
