/*
 * Reads the argument list with SSL_get_arguments and walks it by hand, insisting on exactly two
 * entries before any list operation runs. tdr0 reaches only the filter step and tdr1 only the map
 * step, each as a TermReference stored in a field of a fresh lifted instance. Every failing check
 * pops the attsToString_0_2 frame and returns null, so the caller sees plain failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Takes a term with exactly two arguments, filters the second argument with lifted78, then maps
 * lifted835 over the result.
 */
public class atts$To$String_0_2 extends Strategy 
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tdr0, IStrategoTerm tdr1)
  {
    TermReference l = new TermReference(tdr0);
    TermReference m = new TermReference(tdr1);
    context.push("attsToString_0_2");
    {
      IStrategoTerm fatts = null;
      IStrategoTerm rest = null;
      fatts = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // The argument list must be non-empty; a constructor with no arguments fails here.
      if(fatts.getTermType() != IStrategoTerm.LIST || ((IStrategoList)fatts).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      rest = ((IStrategoList)fatts).tail();
      if(rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      // fatts is reused: it now holds the second argument, which is what gets filtered.
      fatts = ((IStrategoList)rest).head();
      rest = ((IStrategoList)rest).tail();
      {
        // A third argument leaves a non-empty tail and fails here; for F(a, b) the tail is empty
        // and b goes on to be filtered.
        if(rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty()) {
          context.popOnFailure();
          return null;
        }
        {
          lifted78 filterLifted = new lifted78();
          filterLifted.l_680 = l;
          term = fatts;
          // filter drops the elements where lifted78 fails. map then fails as a whole if
          // lifted835 fails on any remaining element.
          term = filter_1_0.instance.invoke(context, term, filterLifted);
          // filter also fails when the second argument is not a list.
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          lifted835 mapLifted = new lifted835();
          mapLifted.m_392 = m;
          term = map_1_0.instance.invoke(context, term, mapLifted);
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
  }
}
