package editor;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes sure the directory named by the current string exists, creating it and any missing
 * parents; a relative name is taken against the working directory of the run. Returns the input.
 * Fails on a non-string, when the name exists as something other than a directory, or when the
 * directory cannot be created.
 */
public class ensure_dir_exists_0_0 extends Strategy 
{ 
  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ensure_dir_exists_0_0");
    if (term.getTermType() == IStrategoTerm.STRING) {
      File dir = context.resolve(((IStrategoString) term).stringValue());
      if (dir.isDirectory() || dir.mkdirs()) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
