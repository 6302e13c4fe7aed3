package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * is-removable-inverse-prop(|first, second): succeeds with the member when it is the attribute
 * Att(Name(second), _, _), the opposite end named by an Inverse(Name(first), Name(second))
 * annotation of an attribute elsewhere; first is the type whose members are tested (see
 * remove$Inverse$Properties$T_0_1). Every other member fails.
 */
public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second)
  {
    context.push("isRemovableInverseProp_0_2");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()
          && (name.getSubterm(0) == second || name.getSubterm(0).match(second)))
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
