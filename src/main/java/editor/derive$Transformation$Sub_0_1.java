/*
 * Builds a single substitution that replaces the original term with the replacement. The input is
 * a pair (original, replacement). It fails if the original is a list, if the two are equal, or if
 * substitution$Denied_0_0 succeeds on the pair. The target path extends the incoming path with
 * constAbbrFwdStep1 for strings and ints, and with a forward step naming the constructor for any
 * other term. The result is a one-element list holding a Transformation with a Substitution and a
 * weight annotation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { 
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm original = null;
    IStrategoTerm replacement = null;
    IStrategoTerm constructor = null;
    IStrategoTerm parentPath = null;
    IStrategoTerm step = null;
    IStrategoTerm targetPath = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      original = term.getSubterm(0);
      replacement = term.getSubterm(1);
      term = original;
      IStrategoTerm beforeList = term;
      // Lists are rejected here, so list changes never become a single substitution.
      term = is_list_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = beforeList;
        term = factory.makeTuple(new IStrategoTerm[] {original, replacement});
        IStrategoTerm beforeEq = term;
        // An equal pair needs no substitution, so eq succeeding makes the strategy fail.
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = beforeEq;
          term = factory.makeTuple(new IStrategoTerm[] {original, replacement});
          IStrategoTerm beforeDenied = term;
          // substitution$Denied_0_0 acts as a veto: if it succeeds on the pair, no substitution is
          // produced.
          term = substitution$Denied_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = beforeDenied;
            term = original;
            // The constructor is fetched before the type tests but is used only in the branch for
            // terms that are neither strings nor ints.
            constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
            IStrategoTerm beforeString = term;
            term = is_string_0_0.instance.invoke(context, original);
            if(term == null)
            {
              term = beforeString;
              IStrategoTerm beforeInt = term;
              term = is_int_0_0.instance.invoke(context, original);
              if(term == null)
              {
                parentPath = path;
                // Non-string, non-int originals are addressed by a forward step that names their
                // constructor.
                term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] {constructor})});
                step = term;
                term = extend$A$Path_0_1.instance.invoke(context, parentPath, step);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                targetPath = term;
              }
              else
              {
                term = beforeInt;
                parentPath = path;
                // Ints and strings share the same step, constAbbrFwdStep1.
                term = extend$A$Path_0_1.instance.invoke(context, parentPath, editor_2.constAbbrFwdStep1);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                targetPath = term;
              }
            }
            else
            {
              term = beforeString;
              parentPath = path;
              term = extend$A$Path_0_1.instance.invoke(context, parentPath, editor_2.constAbbrFwdStep1);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              targetPath = term;
            }
            // All three path branches converge here with targetPath bound, and the Substitution
            // carries the replacement term.
            term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {targetPath, factory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] {replacement}), editor_2.constNil0});
            term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // Wrapped as a one-element list so that callers can combine it with the lists other
              // strategies return.
              term = factory.makeListCons(term, editor_2.constNil0);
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
