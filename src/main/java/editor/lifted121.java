package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted121 extends Strategy 
{ 
  TermReference d_139;

  TermReference f_139;

  TermReference g_139;

  TermReference h_139;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Runs one SQL update on the JDBC database (url, name, user, password of JDBCDatabase) and gives
    // the number of rows it changed. Fails on any database error, which the primitive prints.
    if (d_139.value == null || f_139.value == null || g_139.value == null || h_139.value == null) {
      return null;
    }
    term = context.invokePrimitive("JDBC_execute_update", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{d_139.value, f_139.value, g_139.value, h_139.value});
    if (term == null) {
      return null;
    }
    return term;
  }
}
