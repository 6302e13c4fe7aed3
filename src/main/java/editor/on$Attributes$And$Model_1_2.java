package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A step of object$Conveyor_4_4: gets (object, store) and folds s over the values of the attribute
 * attName of the object (att$Conveyor_1_2), s getting (value, (object, store)) and giving the next
 * (object, store); gives the last pair. The model names the types s resolves against; the fold
 * itself does not read it.
 */
public class on$Attributes$And$Model_1_2 extends Strategy
{
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attName, IStrategoTerm model)
  {
    context.push("onAttributesAndModel_1_2");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm object = term.getSubterm(0);
      term = att$Conveyor_1_2.instance.invoke(context, object, s, term, attName);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
