package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Map step of the mmt2sql_0_1 rule for the addition of a subtype: for a kept (column definition,
 * extras) pair gives the statement that adds the column to table o_514, the table of the added
 * type's ultimate super type: const354, table, const363, column definition, constCons13, as in
 * the Addition(Att(PrimType)) rule of mmt2sql_0_1_fragment_0. Fails when o_514 is unbound or a
 * step fails.
 */
final class lifted963 extends Strategy
{
  TermReference o_514;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm column = term.getSubterm(0);
    if (o_514.value == null)
      return null;
    // Turn the table name into a string: concatenate a list, keep a string or format a number
    IStrategoTerm value = o_514.value;
    term = concat_strings_0_0.instance.invoke(context, value);
    if (term == null)
    {
      term = is_string_0_0.instance.invoke(context, value);
      if (term == null)
      {
        term = int_to_string_0_0.instance.invoke(context, value);
        if (term == null)
        {
          term = real_to_string_0_0.instance.invoke(context, value);
          if (term == null)
          {
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const332, value);
            if (term == null)
              return null;
          }
        }
      }
    }
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const278);
    if (term == null)
      return null;
    IStrategoTerm table = term;
    // The same for the column definition
    value = column;
    term = concat_strings_0_0.instance.invoke(context, value);
    if (term == null)
    {
      term = is_string_0_0.instance.invoke(context, value);
      if (term == null)
      {
        term = int_to_string_0_0.instance.invoke(context, value);
        if (term == null)
        {
          term = real_to_string_0_0.instance.invoke(context, value);
          if (term == null)
          {
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const332, value);
            if (term == null)
              return null;
          }
        }
      }
    }
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const362);
    if (term == null)
      return null;
    term = termFactory.makeListCons(editor_2.const354, termFactory.makeListCons(table, termFactory.makeListCons(editor_2.const363, termFactory.makeListCons(term, editor_2.constCons13))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
  }
}
