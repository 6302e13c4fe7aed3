package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input when it is an entity of the meta-model, Type(_, _, _) or
 * AbstractType(_, _, _); fails otherwise. A whole entity is never substituted.
 */
public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isType_0_0");
    if (term.getTermType() == IStrategoTerm.APPL
        && (editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()
            || editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
