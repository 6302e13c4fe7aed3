/*
 * Checks that an Att(Name(symbol)) term has the same attribute in two collections. The symbol is
 * looked up with get-Atts in the term bound in atts1 and then in the term bound in atts2. The
 * strategy succeeds only when both lookups succeed and eq finds their results equal. On success it
 * returns the pair from eq, not the input term. A failed match, an unbound reference or a failed
 * lookup returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1036 extends Strategy 
{ 
  TermReference atts1;
  TermReference atts2;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm svar_symbol_2 = null;
    IStrategoTerm svar_att1_3 = null;
    IStrategoTerm svar_thisatts_4 = null;
    // Matches Att(Name(symbol))
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    {
      return null;
    }
    svar_symbol_2 = nameTerm.getSubterm(0);
    svar_thisatts_4 = term;
    if(atts1.value == null)
    {
      return null;
    }
    term = get$Atts_0_1.instance.invoke(context, atts1.value, svar_symbol_2);
    if(term == null)
    {
      return null;
    }
    svar_att1_3 = term;
    term = svar_thisatts_4;
    if(atts2.value == null)
    {
      return null;
    }
    term = get$Atts_0_1.instance.invoke(context, atts2.value, svar_symbol_2);
    if(term == null)
    {
      return null;
    }
    // Pairs the two lookup results for eq. For example, (a, a) succeeds and (a, b) fails.
    term = termFactory.makeTuple(new IStrategoTerm[]{svar_att1_3, term});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
