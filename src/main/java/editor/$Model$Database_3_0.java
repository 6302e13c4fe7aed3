package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence ModelDatabase(s1, s2, s3): each strategy rewrites the matching field (the database,
 * the pending updates, the third slot) and the term is rebuilt with its annotations. Fails on any
 * other term and when one of the strategies fails.
 */
public class $Model$Database_3_0 extends Strategy
{
  public static $Model$Database_3_0 instance = new $Model$Database_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("ModelDatabase_3_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm database = s1.invoke(context, term.getSubterm(0));
      if (database != null) {
        IStrategoTerm pending = s2.invoke(context, term.getSubterm(1));
        if (pending != null) {
          IStrategoTerm third = s3.invoke(context, term.getSubterm(2));
          if (third != null) {
            term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModelDatabase_3, database, pending, third),
                term.getAnnotations());
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
