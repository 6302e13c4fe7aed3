package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted986 extends Strategy 
{ 
  TermReference v_519;

  TermReference w_519;

  TermReference x_519;

  TermReference b_520;

  TermReference y_519;

  TermReference z_519;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The child of execute$Sqls_0_1's fork_and_wait: runs the command-line client for
    // ClientDatabase(server, database, user, password, _) on the SQL file x_519, writing its output
    // to the file b_520. Succeeds iff the client ends normally.
    if (v_519.value == null || w_519.value == null || y_519.value == null || z_519.value == null
        || x_519.value == null || b_520.value == null) {
      return null;
    }
    term = context.invokePrimitive("CLIENT_run", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{v_519.value, w_519.value, y_519.value, z_519.value, x_519.value, b_520.value});
    if (term == null) {
      return null;
    }
    return term;
  }
}
