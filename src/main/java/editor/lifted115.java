package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted115 extends Strategy 
{ 
  TermReference b_136;

  TermReference d_136;

  TermReference f_136;

  TermReference h_136;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Runs one SQL query on the JDBC database (url, name, user, password of JDBCDatabase) and gives
    // its rows: a list of rows, each a list of field strings. Fails on any database error, which the
    // primitive prints.
    if (b_136.value == null || d_136.value == null || f_136.value == null || h_136.value == null) {
      return null;
    }
    term = context.invokePrimitive("JDBC_execute_query", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{b_136.value, d_136.value, f_136.value, h_136.value});
    if (term == null) {
      return null;
    }
    return term;
  }
}
