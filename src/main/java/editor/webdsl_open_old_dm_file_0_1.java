/*
 * Opens a file with the given mode and returns the resulting stream. The input term is passed to
 * webdsl_old_dm_name_0_0, which hands it on to webdsl_app_root_0_0 where it is ignored. The name
 * therefore comes from the application root property.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_0_1 extends Strategy 
{ 
  public static webdsl_open_old_dm_file_0_1 instance = new webdsl_open_old_dm_file_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mode)
  {
    final ITermFactory factory = context.getFactory();
    context.push("webdsl_open_old_dm_file_0_1");
    term = webdsl_old_dm_name_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // fopen takes a (name, mode) tuple, and this tuple is kept in openArgs so the same pair can
      // be reported if the open fails.
      term = factory.makeTuple(new IStrategoTerm [] { term, mode });
      IStrategoTerm openArgs = term;
      term = fopen_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = openArgs;
      // If the open fails, the (name, mode) tuple is reported through errf_0_1, which always
      // fails, so this strategy fails too.
      term = errf_0_1.instance.invoke(context, openArgs, editor_2.const499);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnFailure();
    return null;
  }
}
