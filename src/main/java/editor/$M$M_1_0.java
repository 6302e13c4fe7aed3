package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence MM(s): s rewrites the declaration list of a model MM(types); the model is rebuilt with
 * its annotations. Fails on any other term and when s fails.
 */
public class $M$M_1_0 extends Strategy
{
  public static $M$M_1_0 instance = new $M$M_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("MM_1_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm types = s.invoke(context, term.getSubterm(0));
      if (types != null) {
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consMM_1, types), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
