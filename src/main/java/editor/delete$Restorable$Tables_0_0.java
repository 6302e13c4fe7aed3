/*
 * Runs execute$Query$Flushed on the input with the constant list constCons19 and expects a pair
 * back. The pair's first element is filtered with lifted1190. The filtered result is then passed
 * to conveyor together with lifted1192 and the pair's second element. The strategy fails if the
 * query fails, if it returns anything but a two-element tuple, or if either later step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm input = null;
    IStrategoTerm second = null;
    IStrategoTerm first = null;
    input = term;
    term = execute$Query$Flushed_0_1.instance.invoke(context, input, editor_2.constCons19);
    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context, first, lifted1190.instance);
      if(term != null)
      {
        term = conveyor_1_1.instance.invoke(context, term, lifted1192.instance, second);
        if(term != null)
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
