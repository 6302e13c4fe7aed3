package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Brings a derived transformation into its concrete-syntax form before pretty-printing: every
 * APath in the term is simplified with simplify$A$Path_0_0 where that applies (the rules turn
 * Step(RootPath(), p) into AbsPath(p) and drop context and consume steps); everything else is
 * kept. Never fails.
 */
public class sugar_mmt_0_0 extends Strategy 
{ 
  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("sugar_mmt_0_0");
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = simplify$A$Path_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = input;
      }
    }
    else
    {
      IStrategoTerm[] kids = TermFactory.children(term);
      if (kids.length > 0)
      {
        for (int i = 0; i < kids.length; i++)
        {
          kids[i] = invoke(context, kids[i]);
        }
        term = context.getFactory().replaceChildren(term, kids);
      }
    }
    context.popOnSuccess();
    return term;
  }
}
