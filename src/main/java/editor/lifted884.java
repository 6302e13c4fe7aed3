/*
 * Builds one path string from the bound f_429 value and the input term, then tries emptying it as
 * a directory and deleting it. Both values go through the same conversion chain: a list of
 * strings, then a string, then an int, then a real. When none of these apply, a failure is
 * reported. The two try steps cannot make the strategy fail, so failure can only come from an
 * unbound f_429, a failed conversion, the string replacements or the final join.
 */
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
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted884 extends Strategy 
{ 
  TermReference f_429;
  
  // Joins the bound value and the input into a path and removes it as a directory or file.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm r0, r1, r2, r3, o0;

    { 
      r0 = term;

      o0 = f_429.value; 
      // An unbound f_429 fails the strategy before any conversion.
      if(o0 == null) return null;
      r2 = o0;

      // concat_strings_0_0 is tried first, so a list such as ["a", "b"] becomes "ab". Each
      // fallback below works on the saved r2, because o0 is null at that point.
      o0 = concat_strings_0_0.instance.invoke(context, o0); 
      if(o0 == null)
      {
        o0 = is_string_0_0.instance.invoke(context, r2); 
        if(o0 == null)
        {
          o0 = int_to_string_0_0.instance.invoke(context, r2); 
          if(o0 == null)
          {
            o0 = real_to_string_0_0.instance.invoke(context, r2); 
            if(o0 == null)
            {
              // When no conversion applies, the frame names are fetched, and they must form a
              // non-empty list. Its tail, without the first frame, goes with const236 and the
              // failing value to report_failure_0_2.
              o0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", r2, Term.NO_STRATEGIES, Term.NO_TERMS); 
              if(o0 == null) return null;
              if (o0.getTermType() != IStrategoTerm.LIST) return null;
              if (((IStrategoList)o0).isEmpty()) return null;
              r3 = ((IStrategoList)o0).tail();

              o0 = report_failure_0_2.instance.invoke(context, r3, editor_2.const236, r2); 
              if(o0 == null) return null; 
            }
          }
        }
      }

      o0 = string_replace_0_2.instance.invoke(context, o0, editor_2.const132, editor_2.const132); 
      if(o0 == null) return null;
      // r1 holds the text that leads the path.
      r1 = o0;

      // The input, saved in r0, goes through the same conversion chain.
      o0 = r0; 
      r2 = o0;

      o0 = concat_strings_0_0.instance.invoke(context, o0); 
      if(o0 == null)
      {
        o0 = is_string_0_0.instance.invoke(context, r2); 
        if(o0 == null)
        {
          o0 = int_to_string_0_0.instance.invoke(context, r2); 
          if(o0 == null)
          {
            o0 = real_to_string_0_0.instance.invoke(context, r2); 
            if(o0 == null)
            {
              o0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", r2, Term.NO_STRATEGIES, Term.NO_TERMS); 
              if(o0 == null) return null;
              if (o0.getTermType() != IStrategoTerm.LIST) return null;
              if (((IStrategoList)o0).isEmpty()) return null;
              r3 = ((IStrategoList)o0).tail();

              o0 = report_failure_0_2.instance.invoke(context, r3, editor_2.const236, r2); 
              if(o0 == null) return null; 
            }
          }
        }
      }

      // In this second part, occurrences of const132 are replaced with const237 before joining.
      o0 = string_replace_0_2.instance.invoke(context, o0, editor_2.const132, editor_2.const237); 
      if(o0 == null) return null;

      // The three-element list is the first part, const238, then the second part, and
      // concat_strings_0_0 joins it into one string.
      o0 = factory.makeListCons(r1, factory.makeListCons(editor_2.const238, factory.makeListCons(o0, editor_2.constNil0))); 

      o0 = concat_strings_0_0.instance.invoke(context, o0); 
      if(o0 == null) return null;

      // The joined string gets an empty annotation list.
      o0 = factory.annotateTerm(o0, Term.checkListAnnos(factory, editor_2.constNil0)); 

      // try_1_0 turns a failure of empty_dir_0_0 into success with the term unchanged, so
      // remove_file_0_0 is still attempted.
      o0 = try_1_0.instance.invoke(context, o0, empty_dir_0_0.instance);
      if(o0 == null) return null;

      // Failed removal is absorbed in the same way, and the strategy succeeds with the term from
      // these calls.
      o0 = try_1_0.instance.invoke(context, o0, remove_file_0_0.instance);
      if(o0 == null) return null;
      term = o0; 
    }
    return term;
  }
}
