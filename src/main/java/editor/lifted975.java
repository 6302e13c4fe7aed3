package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * try(add-Source-Annotation): a Type or AbstractType gets its attributes annotated with their
 * source type; every other node is returned unchanged.
 */
final class lifted975 extends Strategy 
{ 
  public static final lifted975 instance = new lifted975();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = add$Source$Annotation_0_0.instance.invoke(context, term);
    if (result == null)
      return term;
    return result;
  }
}
