/*
 * Builds a database URL string by joining const469, the server, const238 and the database name.
 * The input is saved so that the name lookup gets the same term as the server lookup.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    IStrategoTerm server = null;
    IStrategoTerm input = null;
    input = term;
    // The server lookup never fails because it has a default. Only a missing database name makes
    // this fail: webdsl_dbname_0_0 reports it through errf_0_1, which always fails.
    term = webdsl_dbserver_0_0.instance.invoke(context, term);
    if (term != null)
    {
      server = term;
      term = input;
      term = webdsl_dbname_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // The list [const469, server, const238, name] is joined by concat_strings, so a server "h"
        // and a name "d" give const469 + "h" + const238 + "d".
        term = factory.makeListCons(editor_2.const469, factory.makeListCons(server, factory.makeListCons(editor_2.const238, factory.makeListCons(term, editor_2.constNil0))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
