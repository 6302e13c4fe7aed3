/*
 * Takes a pair of an object term and a table. When the object's constructor matches constructor
 * and has exactly two arguments, it stores a new term under the first argument in the table. The
 * new term is built from newConstructor and the same two arguments. The constructor and arguments
 * are read with the SSL_get_constructor and SSL_get_arguments primitives. When the input does not
 * match, it gathers the stack frame names, calls report_failure_1_0 with lifted1074 and then
 * fails. It returns the result of hashtable_put_0_2, or null on any failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
   public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor, IStrategoTerm newConstructor)
   {

      ITermFactory termFactory = context.getFactory();
      context.push("renameSingleObject_0_2");
      { IStrategoTerm table = null, firstArg = null, secondArg = null;
         // Both the mismatch path and the final step start again from this input pair.
         IStrategoTerm original = term;
         matched:
         {
            // expects (c(firstArg, secondArg), table) where c matches the given constructor
            if(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
            {
               IStrategoTerm object = term.getSubterm(0);
               // The object's constructor is compared with the constructor argument first by
               // reference and then by match.
               IStrategoTerm objectCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
               if((objectCons==constructor||constructor.match(objectCons)))
               {
                  IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
                  // These three checks require exactly two arguments: a non-empty list, a
                  // non-empty tail and an empty remainder. For example, c(a, b, c2) fails the
                  // third check because the rest after b is [c2].
                  if(objectArgs.getTermType()==IStrategoTerm.LIST  && (!((IStrategoList)objectArgs).isEmpty()))
                  {
                     firstArg = ((IStrategoList)objectArgs).head();
                     IStrategoTerm restArgs = ((IStrategoList)objectArgs).tail();
                     if(restArgs.getTermType()==IStrategoTerm.LIST  && (!((IStrategoList)restArgs).isEmpty()))
                     {
                        secondArg = ((IStrategoList)restArgs).head();
                        IStrategoTerm endArgs = ((IStrategoList)restArgs).tail();
                        if(endArgs.getTermType()==IStrategoTerm.LIST  && (((IStrategoList)endArgs).isEmpty()))
                        {
                           // table is set only after a full match, and a non-null table later
                           // signals that the match succeeded.
                           table = term.getSubterm(1);
                           break matched;
                        }
                     }
                  }
               }
            }
            term = original;
            // A new reference starts empty, so it is bound to the unmatched input, and lifted1074
            // receives it through h_563.
            TermReference failed = new TermReference();
            
            if(failed.value==null)
            {
            failed.value = term;
            }
            else if(!(failed.value == term || failed.value.match(term)))
            { context.popOnFailure(); return null; }
            
            // The names of the current stack frames become the term that is passed to
            // report_failure_1_0.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null) { context.popOnFailure(); return null; }
            
            lifted1074 report = new lifted1074();
            report.h_563 = failed;
            
            term = report_failure_1_0.instance.invoke(context, term, report);
            if(term == null) { context.popOnFailure(); return null; }
         }
         // Both the match and the report paths reach this point. Only the match path set table, so
         // the report path ends in the failure at the bottom.
         term = original;
         if(table != null)
         {
            term = table;
            if(firstArg != null && secondArg != null)
            {
               // SSL_mkterm builds newConstructor(firstArg, secondArg). For example, with c(a, b)
               // and newConstructor d, the result is d(a, b).
               IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{newConstructor, termFactory.makeListCons(firstArg, termFactory.makeListCons(secondArg, editor_2.constNil0))});
               if(renamed != null)
               {
                  // The table entry has firstArg as its key and the rebuilt term as its value. The
                  // result of the put becomes the strategy's result.
                  term = hashtable_put_0_2.instance.invoke(context, table, firstArg, renamed);
                  if(term != null)
                  {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
