package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1190 extends Strategy
{
  public static final lifted1190 instance = new lifted1190();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A row [table] of the table list: keeps the tables whose content the flatten passes copy into
    // the generic-term store, the type tables and the reference tables, and gives the table name.
    IStrategoTerm table = lifted677.instance.invoke(context, term);
    if (table == null) {
      table = lifted683.instance.invoke(context, term);
    }
    return table;
  }
}
