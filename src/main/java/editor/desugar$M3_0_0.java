package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Desugars a data model top-down: at every node the first of the rules replace-Spoofax-Optional-Lists,
 * rewrite-Optional, rewrite-Plural, rewrite-Plural-Plus and rewrite-Singular-Tuple-In-Some that
 * applies rewrites it (a node no rule applies to stays), then the children are desugared.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    IStrategoTerm input = term;
    term = replace$Spoofax$Optional$Lists_0_0.instance.invoke(context, input);
    if (term == null)
    {
      term = rewrite$Optional_0_0.instance.invoke(context, input);
      if (term == null)
      {
        term = rewrite$Plural_0_0.instance.invoke(context, input);
        if (term == null)
        {
          term = rewrite$Plural$Plus_0_0.instance.invoke(context, input);
          if (term == null)
          {
            term = rewrite$Singular$Tuple$In$Some_0_0.instance.invoke(context, input);
            if (term == null)
            {
              term = input;
            }
          }
        }
      }
    }
    term = SRTS_all.instance.invoke(context, term, instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
