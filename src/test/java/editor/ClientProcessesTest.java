package editor;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.waitpid_0_0;
import workbench.Workbench;

public class ClientProcessesTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void belowTheLimitForksAndAtTheLimitWaitsForTheRecordedProcesses() throws Exception {
    Context context = Workbench.newContext(dir.getRoot());
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> work = new ArrayList<>();
    Strategy s = new Strategy() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm t) { work.add(t); return t; }
    };
    Strategy finalRestore = new Strategy() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm t) { return f.makeString("restored"); }
    };
    IStrategoTerm max = f.makeInt(2);

    // below the limit (no process yet): the child's work runs, its pid is recorded, restore gives the input
    IStrategoTerm first = conditional$Fork$And$Wait_5_1.instance.invoke(context, f.makeString("a"),
        s, _Id.instance, _Id.instance, _Id.instance, finalRestore, max);
    assertEquals(f.makeString("a"), first);
    IStrategoList pids = (IStrategoList) $Cfw$Processes_0_0.instance.invoke(context, first);
    assertEquals(1, pids.getSubtermCount());
    int pid = ((IStrategoInt) pids.head()).intValue();

    // at the limit: the work runs and is waited for, then every recorded process is waited for
    IStrategoTerm second = conditional$Fork$And$Wait_5_1.instance.invoke(context, f.makeString("b"),
        s, _Id.instance, _Id.instance, _Id.instance, finalRestore, max);
    assertEquals(f.makeString("restored"), second);
    assertEquals(List.of(f.makeString("a"), f.makeString("b")), work);
    assertEquals(f.makeList(), $Cfw$Processes_0_0.instance.invoke(context, second));
    assertNull("the first child was waited for", waitpid_0_0.take(pid));
  }
}
