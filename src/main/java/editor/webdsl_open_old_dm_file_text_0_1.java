package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_text_0_1 extends Strategy 
{ 
  public static webdsl_open_old_dm_file_text_0_1 instance = new webdsl_open_old_dm_file_text_0_1();

  /**
   * Opens the file named by webdsl_old_dm_name_text_0_0 in the given mode. If fopen fails, the
   * (name, mode) pair is reported through errf_0_1, which always fails, so this strategy fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm mode)
  { 
    ITermFactory factory = context.getFactory();
    context.push("webdsl_open_old_dm_file_text_0_1");
    term = webdsl_old_dm_name_text_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeTuple(term, mode);
      // Kept because fopen replaces term, and the error report needs the original (name, mode)
      // tuple.
      IStrategoTerm nameAndMode = term;
      term = fopen_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      // opening failed: report an error for the name and mode
      term = errf_0_1.instance.invoke(context, nameAndMode, editor_2.const499);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
