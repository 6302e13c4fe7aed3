/*
 * Rebuilds a Model term after running a given strategy on its only subterm, and fails with null on
 * any other term or when that strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Model_1_0 extends Strategy
{
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit pops this frame: popOnSuccess before returning a term, and popOnFailure before
    // returning null, so the context's stack stays balanced.
    context.push("Model_1_0");
    // Congruence Model(s): s rewrites the bundles of an in-memory store; annotations are kept.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl) term).getConstructor()) {
      // A null result from s means the strategy failed, and it makes the whole congruence fail.
      IStrategoTerm content = s.invoke(context, term.getSubterm(0));
      if (content != null) {
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, content), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
