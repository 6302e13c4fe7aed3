package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Gives the object with the next value for the attribute of the declaration Att(Name(a), _, _), so
 * that it no longer clashes with a stored object on that unique attribute: an int value goes up by
 * one, a string gets its number at the end raised by one ("Alice" becomes "Alice1", "Alice1"
 * becomes "Alice2"). The entries holding the first value of a get the new one. Fails when the
 * object has no such value or the value is of another kind.
 */
public class inc$Att_0_1 extends Strategy
{
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("incAtt_0_1");
    IStrategoTerm object = term;
    if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()
        && att.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) att.getSubterm(0)).getConstructor()) {
      IStrategoTerm attName = att.getSubterm(0).getSubterm(0);
      IStrategoTerm value = get$Att_0_1.instance.invoke(context, object, attName);
      IStrategoTerm next = null;
      if (value != null && value.getTermType() == IStrategoTerm.INT) {
        next = termFactory.makeInt(((IStrategoInt) value).intValue() + 1);
      } else if (value != null && value.getTermType() == IStrategoTerm.STRING) {
        String text = ((IStrategoString) value).stringValue();
        int digits = text.length();
        while (digits > 0 && Character.isDigit(text.charAt(digits - 1))) {
          digits--;
        }
        String number = text.substring(digits);
        next = termFactory.makeString(text.substring(0, digits)
            + (number.isEmpty() ? "1" : new java.math.BigInteger(number).add(java.math.BigInteger.ONE).toString()));
      }
      if (next != null) {
        term = set$Att_0_3.instance.invoke(context, object, attName, value, next);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
