package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Gives every stored object of the owner type (sub types included) at least minCard values of the
 * attribute attName, adding default values of the type attType (add$Default$Attributes_0_4 per
 * object, through on$Type_1_2, so in a database the completed objects are written back).
 */
public class add$Default$Attributes$To$Type_0_5 extends Strategy
{
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ownerType, IStrategoTerm minCard, IStrategoTerm attName,
      IStrategoTerm attType, IStrategoTerm model)
  {
    context.push("addDefaultAttributesToType_0_5");
    lifted618 complete = new lifted618();
    complete.type = new TermReference(ownerType);
    complete.minCard = new TermReference(minCard);
    complete.attName = new TermReference(attName);
    complete.attType = new TermReference(attType);
    term = on$Type_1_2.instance.invoke(context, term, complete, ownerType, model);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
