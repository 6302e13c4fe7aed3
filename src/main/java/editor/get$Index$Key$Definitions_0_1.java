/*
 * Collects index key definitions from a Type term whose second subterm is None. The third subterm,
 * the attribute list, is filtered by AttAnnKeepTermFourth and then by AttAnnValueOneCheck. It is
 * mapped with a ColumnNameChoice that holds the builder argument, then mapped again with
 * ConcatFstSndThird, and the resulting list is returned. If that pipeline fails, the Type term is
 * reported through report_with_failure_0_2 with editor_2.const277 and the stack frame names, and
 * no list is returned. Any other input shape fails. The whole match runs in two attempts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Index$Key$Definitions_0_1 extends Strategy
{
   public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();


   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm builder)
   {
      // The builder is boxed so ColumnNameChoice can read it from inside map_1_0.
      TermReference builderRef = new TermReference(builder);
      context.push("getIndexKeyDefinitions_0_1");
      IStrategoTerm initial = term;
      // tmpCons is null for non-application terms, so lists, strings and numbers never match the
      // Type constructor.
      IStrategoConstructor tmpCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      if (tmpCons == editor_2._consType_3)
      {
         IStrategoTerm attrList = null;
         IStrategoTerm indicesList = null;
         IStrategoTerm typeTerm = null;
         // Only the second subterm is tested; the first subterm of Type is never read.
         IStrategoTerm subterm = term.getSubterm(1);
         firstTry:
         {
            if (subterm.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)subterm).getConstructor())
            {
               // typeTerm keeps the whole Type term so it can be restored after the pipeline, and
               // attrList is the input to the first filter.
               attrList = term.getSubterm(2);
               typeTerm = term;
               IStrategoTerm beforeFilter = term;
               // Order is fixed: AttAnnKeepTermFourth, AttAnnValueOneCheck, ColumnNameChoice with the builder, then ConcatFstSndThird.
               // A failure at any step skips to the report below.
               term = filter_1_0.instance.invoke(context, attrList, AttAnnKeepTermFourth.instance);
               collect:
               {
                  if (term != null)
                  {
                     term = filter_1_0.instance.invoke(context, term, AttAnnValueOneCheck.instance);
                     if (term != null)
                     {
                        ColumnNameChoice keyMapper = new ColumnNameChoice();
                        keyMapper.nameRef = builderRef;
                        term = map_1_0.instance.invoke(context, term, keyMapper);
                        if (term != null)
                        {
                           term = map_1_0.instance.invoke(context, term, ConcatFstSndThird.instance);
                           if (term != null)
                           {
                              indicesList = term;
                              break collect;
                           }
                        }
                     }
                  }
                  // Reached when any pipeline step returned null. term is reset to the whole Type
                  // term, which becomes the term reported.
                  term = beforeFilter;
                  IStrategoTerm reported = null;
                  IStrategoTerm frames = null;
                  reported = term;
                  // The stack frame names come from this primitive so the report can include them.
                  // If the primitive fails, the first attempt is abandoned.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                  {
                     break firstTry;
                  }
                  frames = term;
                  // If the report returns a term, indicesList is still null. The block below then
                  // skips the success return, and control falls to the second attempt.
                  term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const277, frames);
                  if (term == null)
                  {
                     break firstTry;
                  }
               }
               // The Type term becomes current again; only a non-null indicesList turns this
               // attempt into a success.
               term = typeTerm;
               if (indicesList != null)
               {
                  term = indicesList;
                  context.popOnSuccess();
                  return term;
               }
            }
         }
         // Second attempt on the original term, with the same steps. Here every failure,
         // including the report path, fails the strategy.
         term = initial;
      }
      // Input that is not a Type application fails here without running the pipeline. Type inputs
      // reach this point only after the first attempt did not return.
      if (tmpCons != editor_2._consType_3)
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm attrList = null;
      IStrategoTerm indicesList = null;
      IStrategoTerm typeTerm = null;
      IStrategoTerm subterm = term.getSubterm(1);
      // A Type whose second subterm is anything other than None fails.
      if (subterm.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)subterm).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      attrList = term.getSubterm(2);
      typeTerm = term;
      IStrategoTerm beforeFilter = term;
      term = filter_1_0.instance.invoke(context, attrList, AttAnnKeepTermFourth.instance);
      collect:
      {
         if (term != null)
         {
            term = filter_1_0.instance.invoke(context, term, AttAnnValueOneCheck.instance);
            if (term != null)
            {
               ColumnNameChoice keyMapper = new ColumnNameChoice();
               keyMapper.nameRef = builderRef;
               term = map_1_0.instance.invoke(context, term, keyMapper);
               if (term != null)
               {
                  term = map_1_0.instance.invoke(context, term, ConcatFstSndThird.instance);
                  if (term != null)
                  {
                     indicesList = term;
                     break collect;
                  }
               }
            }
         }
         term = beforeFilter;
         IStrategoTerm reported = null;
         IStrategoTerm frames = null;
         reported = term;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
         frames = term;
         term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const277, frames);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      term = typeTerm;
      // indicesList stays null when the pipeline failed, even if the report step returned a term,
      // so the strategy fails.
      if (indicesList == null)
      {
         context.popOnFailure();
         return null;
      }
      term = indicesList;
      context.popOnSuccess();
      return term;
   }

}
