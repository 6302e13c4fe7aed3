/*
 * Builds and emits one SQL string for a plural attribute of a two-argument term. The input's
 * constructor and first argument are captured by reference, and the attribute term is split into a
 * name and an argument. atts$To$String_0_2 turns these into strings, which are deduplicated and
 * mapped through lifted832; lifted832 reads firstArg, constructor and att through shared
 * references. An empty mapping ends early with editor_2.const4. Otherwise the mapped parts, the
 * table name from get$Table$Name_0_1 and fixed strings are concatenated and passed to emit, whose
 * result is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm first, IStrategoTerm ref_att, IStrategoTerm third)
  {
    ITermFactory factory = context.getFactory();
    // att is wrapped in a TermReference so the lifted832 closure built below reads the same
    // attribute term.
    TermReference att = new TermReference(ref_att);
    // Every exit pairs this push with popOnSuccess or popOnFailure, which keeps the context's
    // frame stack balanced.
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm input = null;
    IStrategoTerm attName = null;
    IStrategoTerm attArg = null;
    TermReference firstArg = new TermReference();
    TermReference constructor = new TermReference();
    IStrategoTerm original = null;
    IStrategoTerm afterAtt = null;
    IStrategoTerm attSet = null;
    original = term;
    // term1 keeps the input as received, so the failure branch reports that exact term.
    IStrategoTerm term1 = term;
    input = term;
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term } );
    // Breaking to fail goes to popOnFailure and a null result. Breaking to matched skips the
    // failure report, and falling out of noMatch runs it.
    fail:
    {
      matched:
      {
        noMatch:
        {
          // The input must be a constructor application with exactly two arguments
          if(constructor.value == null)
            constructor.value = cons;
          else
            if(constructor.value != cons && !constructor.value.match(cons))
              break noMatch;
          // A head and two tails check that the argument list has exactly two elements: Foo(a, b)
          // binds firstArg to a, while Foo(a) or Foo(a, b, c) falls through to the report.
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term } );
          if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
          {
            if(firstArg.value == null)
              firstArg.value = ((IStrategoList)args).head();
            else
              if(firstArg.value != ((IStrategoList)args).head() && !firstArg.value.match(((IStrategoList)args).head()))
                break noMatch;
            IStrategoTerm tail1 = ((IStrategoList)args).tail();
            if(tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail1).isEmpty())
            {
              IStrategoTerm tail2 = ((IStrategoList)tail1).tail();
              if(tail2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail2).isEmpty())
                break matched;
            }
          }
        }
        // On a shape mismatch, the stack's frame names and the unmatched term (held in failedTerm)
        // go to report_failure_1_0 through LogCriticalAndExitSixth. Only a non-null result from
        // that report lets execution continue.
        term = term1;
        TermReference failedTerm = new TermReference();
        if(failedTerm.value == null)
          failedTerm.value = term;
        else
          if(failedTerm.value != term && !failedTerm.value.match(term))
            break fail;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break fail;
        LogCriticalAndExitSixth reportTerm = new LogCriticalAndExitSixth();
        reportTerm.message = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reportTerm);
        if(term == null)
          break fail;
      }
      term = original;
      afterAtt = original;
      IStrategoTerm term2 = term;
      IStrategoTerm nameTerm;
      // att must be an editor_2._consAtt_3 application whose subterm 0 is a _consName_1
      // application. The name's subterm 0 becomes attName and att's subterm 1 becomes attArg. A
      // null or differently shaped att is reported through LogCriticalAndExitSeventh.
      if(att.value != null && (term = att.value).getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() && (nameTerm = term.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        attName = nameTerm.getSubterm(0);
        attArg = term.getSubterm(1);
      }
      else
      {
        term = term2;
        TermReference failedAtt = new TermReference();
        if(failedAtt.value == null)
          failedAtt.value = term;
        else
          if(failedAtt.value != term && !failedAtt.value.match(term))
            break fail;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break fail;
        LogCriticalAndExitSeventh reportAtt = new LogCriticalAndExitSeventh();
        reportAtt.message = failedAtt;
        term = report_failure_1_0.instance.invoke(context, term, reportAtt);
        if(term == null)
          break fail;
      }
      term = afterAtt;
      if(input != null)
      {
        term = atts$To$String_0_2.instance.invoke(context, input, attName, attArg);
        if(term != null)
        {
          // make_set_0_0 removes duplicates from the strings, so a repeated entry yields only one
          // mapped element.
          term = make_set_0_0.instance.invoke(context, term);
          if(term != null)
          {
            attSet = term;
            // reset$Index_0_0 must succeed, but its result is dropped and term returns to attSet
            // for the map.
            term = reset$Index_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = attSet;
              lifted832 mapAtt = new lifted832();
              mapAtt.c_391 = firstArg;
              mapAtt.d_391 = constructor;
              mapAtt.w_390 = att;
              // map_1_0 applies lifted832 to each element of the set and fails as a whole if any
              // single element fails.
              term = map_1_0.instance.invoke(context, term, mapAtt);
              if(term != null)
              {
                IStrategoTerm term3 = term;
                IStrategoTerm emptyList = null;
                emptyList = term;
                // With no mapped parts there is nothing to emit: editor_2.const4 is returned and
                // emit is never called.
                if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
                {
                  term = emptyList;
                  term = editor_2.const4;
                  context.popOnSuccess();
                  return term;
                }
                term = term3;
                IStrategoTerm parts = null;
                IStrategoTerm tableName = null;
                IStrategoTerm separated = null;
                parts = term;
                // For mapped parts [x, y], separate_by gives [x, s, y] with s = editor_2.const24,
                // and concat_strings_0_0 then joins this into one string.
                term = separate_by_0_1.instance.invoke(context, parts, editor_2.const24);
                if(term != null)
                {
                  separated = term;
                  if(att.value != null)
                  {
                    term = get$Table$Name_0_1.instance.invoke(context, att.value, constructor.value);
                    if(term != null)
                    {
                      tableName = term;
                      term = separated;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        // The statement joins const204, the table name, const53, const207, the
                        // joined parts and the strings of constCons29, in that order.
                        term = factory.makeListCons(
                                 editor_2.const204,
                                 factory.makeListCons(
                                   tableName,
                                   factory.makeListCons(
                                     editor_2.const53,
                                     factory.makeListCons(
                                       editor_2.const207,
                                       factory.makeListCons(
                                         term,
                                         editor_2.constCons29)))));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          // emit's result becomes this strategy's result, and a failure in emit
                          // fails the whole strategy.
                          term = emit.invoke(context, term);
                          if(term != null)
                          {
                            context.popOnSuccess();
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
  
}
