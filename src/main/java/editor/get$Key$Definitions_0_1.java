/*
 * Gathers all key definitions for a term into one list. The primary key definition, the unique key
 * definitions and the index key definitions are each computed from the same input with the builder
 * argument. The three results are placed in a three-element list and flattened by concat_0_0. The
 * primary key part is optional and falls back to editor_2.constNil0. A failure of the unique or
 * index lookup, or of concat_0_0, triggers one rerun of the same steps, and a second failure fails
 * the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

public class get$Key$Definitions_0_1 extends Strategy
{
   public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();


   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm builder)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("getKeyDefinitions_0_1");
      IStrategoTerm initial = term;
      IStrategoTerm primList = null;
      IStrategoTerm input = null;
      IStrategoTerm uniqueList = null;
      // input keeps the original term because each lookup overwrites term with its result.
      input = term;
      term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, builder);
      if (term == null)
      {
         // A missing primary key definition does not fail the strategy; constNil0 stands in so the
         // unique and index lookups still run.
         term = editor_2.constNil0;
      }
      primList = term;
      term = input;
      term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, builder);
      if (term != null)
      {
         uniqueList = term;
         term = input;
         term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, builder);
         if (term != null)
         {
            // Builds [primList, uniqueList, indexList] from the back: the index result becomes the
            // last element, then the primary part is prepended.
            term = termFactory.makeListCons(uniqueList, termFactory.makeListCons(term, editor_2.constNil0));
            term = termFactory.makeListCons(primList, (IStrategoList)term);
            // concat_0_0 joins the three parts in order, so primary definitions come first, then
            // unique ones, then index ones.
            term = concat_0_0.instance.invoke(context, term);
            if (term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Retry path: the locals are reset and the lookups rerun from the original term, this time
      // failing at the first null.
      term = initial;
      primList = null;
      input = null;
      uniqueList = null;
      input = term;
      term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, builder);
      if (term == null)
      {
         term = editor_2.constNil0;
      }
      primList = term;
      term = input;
      term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, builder);
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      uniqueList = term;
      term = input;
      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, builder);
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = termFactory.makeListCons(uniqueList, termFactory.makeListCons(term, editor_2.constNil0));
      term = termFactory.makeListCons(primList, (IStrategoList)term);
      term = concat_0_0.instance.invoke(context, term);
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return term;
   }

}
