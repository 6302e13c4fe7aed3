package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.waitpid_0_0;

/**
 * fork(s, final, final-restore): starts a child that runs s and then final on the current term
 * and exits; the parent goes on at once with (pid, term). A JVM cannot fork, so the child's work
 * runs here to its end: an exit inside it ends only the child and its code is the exit status,
 * otherwise success counts as status 0 and failure as 1. The status is recorded with
 * waitpid_0_0.record, which gives the pid that a later waitpid takes. final-restore is the step
 * that follows work done without a child (see conditional$Fork$And$Wait_5_1); a child returns
 * nothing to its parent, so it has no part here.
 */
public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy finalS, Strategy finalRestore)
  {
    context.push("fork_3_0");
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
    IStrategoTerm pid = context.getFactory().makeInt(waitpid_0_0.record(status));
    term = context.getFactory().makeTuple(pid, term);
    context.popOnSuccess();
    return term;
  }
}
