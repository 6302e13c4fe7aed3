/*
 * Builds a query string for a type and its subtypes, trying five alternatives in order and
 * returning the first that succeeds. Each alternative asks get$Sub$Types_0_1 for the subtypes of
 * the input under the model and puts the input at the head of that list. It then maps one of
 * lifted565 to lifted569 over the list, passes the result through interleave_0_1 with
 * editor_2.const58, and concatenates it into a string, which is wrapped between editor_2.const47
 * and editor_2.constCons17 and concatenated again. When the subtype lookup or a list step fails,
 * the failure is reported with the current stack frame names and the next alternative runs; only
 * when the fifth alternative fails does the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 

  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below must pop this frame exactly once: popOnSuccess before returning a string,
    // popOnFailure before returning null.
    context.push("getSubTypeQuery_0_1");
    // Kept so that each alternative, and each failure report, starts again from the unchanged
    // input term.
    IStrategoTerm original = term;
    // five alternatives, each building the query with its own mapping closure
    l1:
    {
      // Stays null unless the subtype chain below succeeds; a null here makes this alternative
      // fall through to the next one.
      IStrategoTerm query = null;
      term = get$Sub$Types_0_1.instance.invoke(context, original, model);
      l2:
      {
        if(term != null)
        {
          IStrategoTerm subTypes = term;
          term = original;
          // Yields the subtype result as a list, or null when it is not a list, in which case this
          // alternative goes to the failure report.
          IStrategoList tail = Term.checkListTail(subTypes);
          if(tail != null)
          {
            // Puts the input type in front of its subtypes, so for input A with subtypes [B, C]
            // the list to map is [A, B, C] and the query covers the type itself as well.
            term = termFactory.makeListCons(original, tail);
            // Each element is turned by lifted565; if it fails on any element, map fails and the
            // alternative goes to the failure report.
            term = map_1_0.instance.invoke(context, term, lifted565.instance);
            if(term != null)
            {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
              if(term != null)
              {
                // Joins the interleaved terms into the single query fragment that is wrapped
                // below.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  query = term;
                  break l2;
                }
              }
            }
          }
        }
        // Failure path: restores the input, fetches the current frame names and passes them to
        // report_with_failure_0_2 together with editor_2.const59.
        term = original;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        { 
          break l1;
        }
        IStrategoTerm frames = term;
        // Whether or not the report returns a term, query is still null here, so this alternative
        // ends without a result.
        term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const59, frames);
        if(term == null)
        { 
          break l1;
        }
      }
      // Reached after the break from l2 or after a non-null report; only the break from l2 has set
      // query.
      term = original;
      if(query != null)
      {
        // Builds the list [const47, query | constCons17]; constCons17 is itself a list used as the
        // tail, so its elements follow the query before concatenation.
        term = termFactory.makeListCons(editor_2.const47,
            termFactory.makeListCons(query, editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second alternative: the same steps as the first, differing only in mapping with lifted566.
    term = original;
    l3:
    {
      IStrategoTerm query = null;
      term = get$Sub$Types_0_1.instance.invoke(context, original, model);
      l4:
      {
        if(term != null)
        {
          IStrategoTerm subTypes = term;
          term = original;
          IStrategoList tail = Term.checkListTail(subTypes);
          if(tail != null)
          {
            term = termFactory.makeListCons(original, tail);
            term = map_1_0.instance.invoke(context, term, lifted566.instance);
            if(term != null)
            {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
              if(term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  query = term;
                  break l4;
                }
              }
            }
          }
        }
        term = original;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        { 
          break l3;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const59, frames);
        if(term == null)
        { 
          break l3;
        }
      }
      term = original;
      if(query != null)
      {
        term = termFactory.makeListCons(editor_2.const47,
            termFactory.makeListCons(query, editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Third alternative, mapping with lifted567.
    term = original;
    l5:
    {
      IStrategoTerm query = null;
      term = get$Sub$Types_0_1.instance.invoke(context, original, model);
      l6:
      {
        if(term != null)
        {
          IStrategoTerm subTypes = term;
          term = original;
          IStrategoList tail = Term.checkListTail(subTypes);
          if(tail != null)
          {
            term = termFactory.makeListCons(original, tail);
            term = map_1_0.instance.invoke(context, term, lifted567.instance);
            if(term != null)
            {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
              if(term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  query = term;
                  break l6;
                }
              }
            }
          }
        }
        term = original;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        { 
          break l5;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const59, frames);
        if(term == null)
        { 
          break l5;
        }
      }
      term = original;
      if(query != null)
      {
        term = termFactory.makeListCons(editor_2.const47,
            termFactory.makeListCons(query, editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Fourth alternative, mapping with lifted568.
    term = original;
    l7:
    {
      IStrategoTerm query = null;
      term = get$Sub$Types_0_1.instance.invoke(context, original, model);
      l8:
      {
        if(term != null)
        {
          IStrategoTerm subTypes = term;
          term = original;
          IStrategoList tail = Term.checkListTail(subTypes);
          if(tail != null)
          {
            term = termFactory.makeListCons(original, tail);
            term = map_1_0.instance.invoke(context, term, lifted568.instance);
            if(term != null)
            {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
              if(term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  query = term;
                  break l8;
                }
              }
            }
          }
        }
        term = original;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        { 
          break l7;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const59, frames);
        if(term == null)
        { 
          break l7;
        }
      }
      term = original;
      if(query != null)
      {
        term = termFactory.makeListCons(editor_2.const47,
            termFactory.makeListCons(query, editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Last alternative, mapping with lifted569; here each failure returns null instead of breaking
    // to another attempt.
    term = original;
    IStrategoTerm lastQuery = null;
    term = get$Sub$Types_0_1.instance.invoke(context, original, model);
    l9:
    {
      if(term != null)
      {
        IStrategoTerm subTypes = term;
        term = original;
        IStrategoList tail = Term.checkListTail(subTypes);
        if(tail != null)
        {
          term = termFactory.makeListCons(original, tail);
          term = map_1_0.instance.invoke(context, term, lifted569.instance);
          if(term != null)
          {
            term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
            if(term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                lastQuery = term;
                break l9;
              }
            }
          }
        }
      }
      term = original;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const59, frames);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    term = original;
    // Reached after a non-null failure report, where no query was built, so the strategy fails.
    if(lastQuery == null)
    { 
      context.popOnFailure();
      return null;
    }
    // Wraps the last query in the same way as the earlier alternatives.
    term = termFactory.makeListCons(editor_2.const47,
        termFactory.makeListCons(lastQuery, editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
