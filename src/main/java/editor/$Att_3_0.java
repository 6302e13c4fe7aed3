package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Att(s1, s2, s3): applies each strategy to the matching subterm of an Att and rebuilds
 * the Att with the input's annotations. Any other term, or a failing strategy, fails.
 */
public class $Att_3_0 extends Strategy 
{ 
  public static $Att_3_0 instance = new $Att_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    context.push("Att_3_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm a = s1.invoke(context, term.getSubterm(0));
    if(a == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm b = s2.invoke(context, term.getSubterm(1));
    if(b == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm c = s3.invoke(context, term.getSubterm(2));
    if(c == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{a, b, c}), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
