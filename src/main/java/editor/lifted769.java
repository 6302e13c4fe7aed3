package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an Att of the model in p_347: finds the declaration that owns it (named by its
 * SourceTypeName annotation) and returns foreign-key-check(|model, owner), the check text for the
 * attribute. Fails on every other subterm and on attributes the check does not cover.
 */
final class lifted769 extends Strategy 
{ 
  TermReference p_347;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    if (p_347.value == null)
      return null;
    IStrategoTerm att = term;
    IStrategoTerm owner = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const301);
    if (owner == null)
      return null;
    owner = get$Type_0_1.instance.invoke(context, p_347.value, owner);
    if (owner == null)
      return null;
    term = foreign_key_check_0_2.instance.invoke(context, att, p_347.value, owner);
    if (term == null)
      return null;
    return term;
  }
}
