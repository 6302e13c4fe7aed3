package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;

/**
 * Empties the directory at the current path: every entry other than "." and ".." (lifted883) is
 * joined to the path and removed by lifted884, which empties it first when it is a directory
 * itself. Gives the path, so that a following remove-file removes the now empty directory; fails
 * when the path is not a readable directory. The same attempt runs a second time (lifted887,
 * BuildTempFileCommand) before the strategy fails.
 */
public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("empty_dir_0_0");
    IStrategoTerm dir = term;
    IStrategoTerm entries = readdir_0_0.instance.invoke(context, dir);
    if (entries != null)
    {
      entries = filter_1_0.instance.invoke(context, entries, lifted883.instance);
      if (entries != null)
      {
        lifted884 removeEntry = new lifted884();
        removeEntry.f_429 = new TermReference(dir);
        if (map_1_0.instance.invoke(context, entries, removeEntry) != null)
        {
          context.popOnSuccess();
          return dir;
        }
      }
    }
    // second attempt
    entries = readdir_0_0.instance.invoke(context, dir);
    if (entries != null)
    {
      entries = filter_1_0.instance.invoke(context, entries, lifted887.instance);
      if (entries != null)
      {
        BuildTempFileCommand removeEntry = new BuildTempFileCommand();
        removeEntry.dirRef = new TermReference(dir);
        if (map_1_0.instance.invoke(context, entries, removeEntry) != null)
        {
          context.popOnSuccess();
          return dir;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
