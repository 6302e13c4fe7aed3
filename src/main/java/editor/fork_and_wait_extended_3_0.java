package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * fork-and-wait-extended(s, final, final-restore): a child runs s and then final on the current
 * term, the parent waits for it; when the child's exit status is 0 the parent gives
 * final-restore applied to the current term, as the run without a child does (see
 * conditional$Fork$And$Wait_5_1), and otherwise fails. A JVM cannot fork, so the child's work
 * runs here to its end: an exit inside it ends only the child and its code is the status,
 * otherwise success counts as 0 and failure as 1.
 */
public class fork_and_wait_extended_3_0 extends Strategy 
{ 
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy finalS, Strategy finalRestore)
  {
    context.push("fork_and_wait_extended_3_0");
    int depth = context.getStackDepth();
    int status;
    try
    {
      IStrategoTerm child = s.invoke(context, term);
      if (child != null)
      {
        child = finalS.invoke(context, child);
      }
      status = child != null ? 0 : 1;
    }
    catch (StrategoExit e)
    {
      status = e.getValue();
    }
    finally
    {
      context.restoreStackDepth(depth);
    }
    if (status == 0)
    {
      term = finalRestore.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
