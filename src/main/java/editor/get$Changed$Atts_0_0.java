/*
 * Builds a filtered set of attribute names from a pair of terms. invoke expects a two-element
 * tuple (a, b) and asks get$Object$Att$Names for the name list of a and then of b. It joins the
 * two lists with conc, drops repeats with make_set, and passes the result through filter with a
 * closure that holds both a and b. The same pipeline is tried up to four times in turn, each with
 * a different closure class, and the first attempt whose every step succeeds gives the result. The
 * original input is restored before each retry, and if no attempt succeeds the strategy fails by
 * returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; the class keeps no per-call fields, so callers can reuse it freely.
   */
  public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below pairs this push with popOnSuccess or popOnFailure, so any new return path
    // must pop too or the context stack is left unbalanced.
    context.push("getChangedAtts_0_0");
    // Saved so the next attempt can start again from the untouched input if this one breaks out
    // part-way.
    IStrategoTerm var_term_249 = term;
    // Fresh, empty references: on the way in they capture the tuple's components, and the same
    // objects are later handed to the filter closure, which thus sees a and b.
    TermReference i_119 = new TermReference();
    TermReference j_119 = new TermReference();
    IStrategoTerm n_119 = null;
    IStrategoTerm p_119 = null;
    // do/while(false) lets any failing step break out to the fallback below instead of returning.
    do
    { 
      // Anything other than a 2-tuple, for example a list or a 3-tuple, skips straight to the next
      // attempt.
      if(term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
      {
        if(i_119.value == null)
        {
          i_119.value = term.getSubterm(0);
        }
        else if(i_119.value != term.getSubterm(0) &&
          !i_119.value.match(term.getSubterm(0)))
        {
          break;
        }
        if(j_119.value == null)
        {
          j_119.value = term.getSubterm(1);
        }
        else if(j_119.value != term.getSubterm(1) &&
          !j_119.value.match(term.getSubterm(1)))
        {
          break;
        }
        // The whole tuple is kept so term can be reset to it after the first lookup overwrites
        // term.
        p_119 = term;
        if(i_119.value == null)
        {
          break;
        }
        // Name list of the first component; a null result means the lookup failed and this attempt
        // is abandoned.
        term = get$Object$Att$Names_0_0.instance.invoke(context, i_119.value);
        if(term == null)
        {
          break;
        }
        n_119 = term;
        // Put the tuple back as the current term before the second lookup.
        term = p_119;
        if(j_119.value == null)
        {
          break;
        }
        term = get$Object$Att$Names_0_0.instance.invoke(context, j_119.value);
        if(term == null)
        {
          break;
        }
        // Pairing the two lists lets conc append them: names [x, y] for a and [y, z] for b give
        // [x, y, y, z].
        term = termFactory.makeTuple(new IStrategoTerm[]{n_119, term});
        term = conc_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        // Removes repeats, so the example list keeps x, y and z once each.
        term = make_set_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        {
          // The closure receives both references rather than their values; which elements survive
          // is decided by lifted33.
          lifted33 filterScope = new lifted33();
          filterScope.i_119 = i_119;
          filterScope.j_119 = j_119;
          term = filter_1_0.instance.invoke(context, term, filterScope);
        }
        if(term == null)
        {
          break;
        }
        // Balances the push at entry on the success path.
        context.popOnSuccess();
        return term;
      }
    } while(false);
    // Restore the input consumed by the failed first attempt before the second one.
    term = var_term_249;

    // Second attempt: the same steps as the first, differing only in lifted54 as the filter
    // closure.
    IStrategoTerm var_term_258 = term;
    TermReference y_118 = new TermReference();
    TermReference z_118 = new TermReference();
    IStrategoTerm c_119 = null;
    IStrategoTerm e_119 = null;
    do
    { 
      if(term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
      {
        if(y_118.value == null)
        {
          y_118.value = term.getSubterm(0);
        }
        else if(y_118.value != term.getSubterm(0) &&
          !y_118.value.match(term.getSubterm(0)))
        {
          break;
        }
        if(z_118.value == null)
        {
          z_118.value = term.getSubterm(1);
        }
        else if(z_118.value != term.getSubterm(1) &&
          !z_118.value.match(term.getSubterm(1)))
        {
          break;
        }
        e_119 = term;
        if(y_118.value == null)
        {
          break;
        }
        term = get$Object$Att$Names_0_0.instance.invoke(context, y_118.value);
        if(term == null)
        {
          break;
        }
        c_119 = term;
        term = e_119;
        if(z_118.value == null)
        {
          break;
        }
        term = get$Object$Att$Names_0_0.instance.invoke(context, z_118.value);
        if(term == null)
        {
          break;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{c_119, term});
        term = conc_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        term = make_set_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        {
          lifted54 filterScope = new lifted54();
          filterScope.y_118 = y_118;
          filterScope.z_118 = z_118;
          term = filter_1_0.instance.invoke(context, term, filterScope);
        }
        if(term == null)
        {
          break;
        }
        context.popOnSuccess();
        return term;
      }
    } while(false);
    term = var_term_258;

    // Third attempt, with lifted56 as the filter closure.
    IStrategoTerm var_term_265 = term;
    TermReference q_118 = new TermReference();
    TermReference r_118 = new TermReference();
    IStrategoTerm u_118 = null;
    IStrategoTerm w_118 = null;
    do
    { 
      if(term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
      {
        if(q_118.value == null)
        {
          q_118.value = term.getSubterm(0);
        }
        else if(q_118.value != term.getSubterm(0) &&
          !q_118.value.match(term.getSubterm(0)))
        {
          break;
        }
        if(r_118.value == null)
        {
          r_118.value = term.getSubterm(1);
        }
        else if(r_118.value != term.getSubterm(1) &&
          !r_118.value.match(term.getSubterm(1)))
        {
          break;
        }
        w_118 = term;
        if(q_118.value == null)
        {
          break;
        }
        term = get$Object$Att$Names_0_0.instance.invoke(context, q_118.value);
        if(term == null)
        {
          break;
        }
        u_118 = term;
        term = w_118;
        if(r_118.value == null)
        {
          break;
        }
        term = get$Object$Att$Names_0_0.instance.invoke(context, r_118.value);
        if(term == null)
        {
          break;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{u_118, term});
        term = conc_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        term = make_set_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        {
          lifted56 filterScope = new lifted56();
          filterScope.q_118 = q_118;
          filterScope.r_118 = r_118;
          term = filter_1_0.instance.invoke(context, term, filterScope);
        }
        if(term == null)
        {
          break;
        }
        context.popOnSuccess();
        return term;
      }
    } while(false);
    term = var_term_265;

    // Last attempt, with lifted57; no copy of term is saved since nothing follows it but failure.
    TermReference g_118 = new TermReference();
    TermReference i_118 = new TermReference();
    IStrategoTerm m_118 = null;
    IStrategoTerm o_118 = null;
    do
    { 
      if(term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
      {
        if(g_118.value == null)
        {
          g_118.value = term.getSubterm(0);
        }
        else if(g_118.value != term.getSubterm(0) &&
          !g_118.value.match(term.getSubterm(0)))
        {
          break;
        }
        if(i_118.value == null)
        {
          i_118.value = term.getSubterm(1);
        }
        else if(i_118.value != term.getSubterm(1) &&
          !i_118.value.match(term.getSubterm(1)))
        {
          break;
        }
        o_118 = term;
        if(g_118.value == null)
        {
          break;
        }
        term = get$Object$Att$Names_0_0.instance.invoke(context, g_118.value);
        if(term == null)
        {
          break;
        }
        m_118 = term;
        term = o_118;
        if(i_118.value == null)
        {
          break;
        }
        term = get$Object$Att$Names_0_0.instance.invoke(context, i_118.value);
        if(term == null)
        {
          break;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{m_118, term});
        term = conc_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        term = make_set_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        {
          lifted57 filterScope = new lifted57();
          filterScope.g_118 = g_118;
          filterScope.i_118 = i_118;
          term = filter_1_0.instance.invoke(context, term, filterScope);
        }
        if(term == null)
        {
          break;
        }
        context.popOnSuccess();
        return term;
      }
    } while(false);

    // Reached only when all four attempts broke out; null signals failure to the caller.
    context.popOnFailure();
    return null;
  }

}
