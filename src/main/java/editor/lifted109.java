package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy 
{ 
  TermReference f_137;

  TermReference g_137;

  TermReference h_137;

  TermReference i_137;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Runs one SQL query on the JDBC database (url, name, user, password of JDBCDatabase) and gives
    // its rows: a list of rows, each a list of field strings. Fails on any database error, which the
    // primitive prints.
    if (f_137.value == null || g_137.value == null || h_137.value == null || i_137.value == null) {
      return null;
    }
    term = context.invokePrimitive("JDBC_execute_query", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{f_137.value, g_137.value, h_137.value, i_137.value});
    if (term == null) {
      return null;
    }
    return term;
  }
}
