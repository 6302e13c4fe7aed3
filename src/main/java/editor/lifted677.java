package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted677 extends Strategy
{
  public static final lifted677 instance = new lifted677();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A row [table] of the table list: keeps the type tables, whose names start with const89
    // ("_Person"), and gives the table name.
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
      return null;
    }
    term = ((IStrategoList) term).head();
    return underscored_0_0.instance.invoke(context, term);
  }
}
