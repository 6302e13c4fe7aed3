package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted984 extends Strategy 
{ 
  TermReference h_521;

  TermReference i_521;

  TermReference j_521;

  TermReference n_521;

  TermReference k_521;

  TermReference l_521;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The child of execute$Sqls_0_1's fork_and_wait: runs the command-line client for
    // ClientDatabase(server, database, user, password, _) on the SQL file j_521, writing its output
    // to the file n_521. Succeeds iff the client ends normally.
    if (h_521.value == null || i_521.value == null || k_521.value == null || l_521.value == null
        || j_521.value == null || n_521.value == null) {
      return null;
    }
    term = context.invokePrimitive("CLIENT_run", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{h_521.value, i_521.value, k_521.value, l_521.value, j_521.value, n_521.value});
    if (term == null) {
      return null;
    }
    return term;
  }
}
