package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Selector of get$Type_0_1: succeeds with the declaration itself when it is a Type or
 * AbstractType named s_684 (type$Name_0_0; names compared by their text, so annotations on them
 * do not matter), fails on any other declaration.
 */
final class lifted756 extends Strategy
{
  TermReference s_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm wanted = s_684.value;
    if (wanted == null)
      return null;
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, term);
    if (name == null)
      return null;
    if (name == wanted || name.match(wanted)
        || name.getTermType() == IStrategoTerm.STRING && wanted.getTermType() == IStrategoTerm.STRING
           && ((IStrategoString)name).stringValue().equals(((IStrategoString)wanted).stringValue()))
      return term;
    return null;
  }
}
