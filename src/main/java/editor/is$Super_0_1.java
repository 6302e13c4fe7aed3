package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Input (superName, t), t a Type/AbstractType term or a type name: succeeds with the input when
 * superName is t's own name or the name of one of its supertypes in the model (climbed with
 * get$Type_0_1 and type$Super_0_0); fails when the super chain ends without a match. Names are
 * compared by their text, so address or source annotations on them do not matter.
 */
public class is$Super_0_1 extends Strategy
{
  public static is$Super_0_1 instance = new is$Super_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm superName = term.getSubterm(0);
      IStrategoTerm typeName = term.getSubterm(1);
      if (typeName.getTermType() != IStrategoTerm.STRING)
        typeName = type$Name_0_0.instance.invoke(context, typeName);
      if (typeName != null)
      {
        // t's own name
        if (superName == typeName || superName.match(typeName)
            || superName.getTermType() == IStrategoTerm.STRING && typeName.getTermType() == IStrategoTerm.STRING
               && ((IStrategoString)superName).stringValue().equals(((IStrategoString)typeName).stringValue()))
        {
          context.popOnSuccess();
          return input;
        }
        // otherwise one step up the super chain
        term = get$Type_0_1.instance.invoke(context, model, typeName);
        if (term != null)
        {
          term = type$Super_0_0.instance.invoke(context, term);
          if (term != null)
          {
            term = invoke(context, termFactory.makeTuple(new IStrategoTerm[]{superName, term}), model);
            if (term != null)
            {
              context.popOnSuccess();
              return input;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
