/*
 * Rewrites an Att term with three subterms (name, type, annotations). It passes the annotation
 * list with const114 to remove$Att$Ann_0_1, then joins constCons27 in front of the result through
 * conc_0_0, and rebuilds Att with the same name and type. A non-Att input, or a null from either
 * call, makes the strategy fail. The rewrite is tried twice from the same input, and only the
 * second try reports failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Optional_0_0 extends Strategy 
{ 

  /**
   * Single shared instance; invoke uses only locals, so it holds no state between calls.
   */
  public static rewrite$Optional_0_0 instance = new rewrite$Optional_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteOptional_0_0");
    IStrategoTerm initialTerm = term;
    // Constructors are compared by identity. term_0 is null for any term that is not an
    // application, so such input never matches _consAtt_3.
    IStrategoConstructor term_0 = 
            (term.getTermType() == IStrategoTerm.APPL) ? 
            ((IStrategoAppl)term).getConstructor() : null;  
    if(term_0 == editor_2._consAtt_3)
    {
      IStrategoTerm s_0_term_1_Att = null;
      IStrategoTerm t_0_term_1_Att = null;
      IStrategoTerm annos = null;
      IStrategoTerm nt_10 = null;
      s_0_term_1_Att = term.getSubterm(0);
      t_0_term_1_Att = term.getSubterm(1);
      annos = term.getSubterm(2);
      nt_10 = annos;
      term = remove$Att$Ann_0_1.instance.invoke(context, nt_10, editor_2.const114);
      if (term != null)
      {
        // conc on a tuple of two lists concatenates them, so the entries of constCons27 come
        // before what remains of the annotations.
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constCons27, term});
        term = conc_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{s_0_term_1_Att, t_0_term_1_Att, term});
          context.popOnSuccess();
          return term;
        }
      }
      // Restores the original Att term so that the second attempt starts from the unchanged input.
      term = initialTerm;
    }
    // Second attempt: the same rewrite, but each failed step pops the frame with popOnFailure and
    // returns null.
    if (term_0 != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm type = null;
    IStrategoTerm annotations = null;
    name = term.getSubterm(0);
    type = term.getSubterm(1);
    annotations = term.getSubterm(2);
    term = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const114);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constCons27, term});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, term});
    context.popOnSuccess();
    return term;
  }
}
