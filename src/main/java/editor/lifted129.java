package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted129 extends Strategy 
{ 
  TermReference j_138;

  TermReference k_138;

  TermReference l_138;

  TermReference m_138;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Runs one SQL update on the JDBC database (url, name, user, password of JDBCDatabase) and gives
    // the number of rows it changed. Fails on any database error, which the primitive prints.
    if (j_138.value == null || k_138.value == null || l_138.value == null || m_138.value == null) {
      return null;
    }
    term = context.invokePrimitive("JDBC_execute_update", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{j_138.value, k_138.value, l_138.value, m_138.value});
    if (term == null) {
      return null;
    }
    return term;
  }
}
