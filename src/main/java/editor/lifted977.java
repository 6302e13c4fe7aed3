package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * add-Source-Annotation(|n) on one member of the type named by y_518: the Att gets SourceTypeName(n)
 * in front of its annotations. Fails when y_518 is unbound or the member is not an Att.
 */
final class lifted977 extends Strategy 
{ 
  TermReference y_518;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (y_518.value == null)
      return null;
    term = add$Source$Annotation_0_1.instance.invoke(context, term, y_518.value);
    if (term == null)
      return null;
    return term;
  }
}
