/*
 * Returns subterm 4, the fifth child, of a ClientDatabase or JDBCDatabase application. It fails
 * for any other term, including terms that are not applications, for which c stays null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Database$Processes_0_0 extends Strategy 
{ 
  public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoConstructor c = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      c = ((IStrategoAppl)term).getConstructor();
    }
    if(c == editor_2._consClientDatabase_5)
    {
      term = term.getSubterm(4);
    }
    else if(c == editor_2._consJDBCDatabase_5)
    {
      term = term.getSubterm(4);
    }
    else if(c == editor_2._consJDBCDatabase_5)
    {
      term = term.getSubterm(4);
    }
    else
    {
      if(c != editor_2._consClientDatabase_5)
      {
        // The trace entry is pushed only on this failure path and is paired right away with
        // popOnFailure, so successful calls leave the context stack untouched.
        context.push("nrDatabaseProcesses_0_0");
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(4);
    }

    return term;
  }
  
}
