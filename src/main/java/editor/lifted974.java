package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Body that mmt2sql_0_0 hands to io_wrap_1_0 (command-line form): the term read from the input
 * file is the pair (migration script, data model), bound to f_517 and g_517. The model goes
 * through desugar$M3_0_0 and add$Source$Annotations_0_0, the script through desugar$Mmt_0_0
 * and add$Source$Annotations_0_0 (a failure is reported with const331), then mmt2sql_0_1
 * translates the script against the model; the SQL text is the result io_wrap writes.
 */
final class lifted974 extends Strategy
{
  TermReference f_517;
  TermReference g_517;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    if (f_517.value == null)
      f_517.value = term.getSubterm(0);
    else if (f_517.value != term.getSubterm(0) && !f_517.value.match(term.getSubterm(0)))
      return null;
    if (g_517.value == null)
      g_517.value = term.getSubterm(1);
    else if (g_517.value != term.getSubterm(1) && !g_517.value.match(term.getSubterm(1)))
      return null;
    IStrategoTerm input = term;
    IStrategoTerm model = null;
    IStrategoTerm script = null;
    prepared:
    {
      term = desugar$M3_0_0.instance.invoke(context, g_517.value);
      if (term != null)
      {
        term = add$Source$Annotations_0_0.instance.invoke(context, term);
        if (term != null)
        {
          model = term;
          term = desugar$Mmt_0_0.instance.invoke(context, f_517.value);
          if (term != null)
          {
            term = add$Source$Annotations_0_0.instance.invoke(context, term);
            if (term != null)
            {
              script = term;
              break prepared;
            }
          }
        }
      }
      // Desugaring failed: report the input pair with the frame names
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        return null;
      term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const331, term);
      if (term == null)
        return null;
    }
    if (script == null)
      return null;
    return mmt2sql_0_1.instance.invoke(context, script, model);
  }
}
