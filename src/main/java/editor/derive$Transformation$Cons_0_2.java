/*
 * Derives the edits between two terms that share a constructor but differ, by pairing up their
 * arguments. The input is a pair (left, right). The strategy fails if the constructors differ, if
 * the whole pair is equal, if the argument counts differ, or if left is a list, string, real or
 * int. Otherwise it extends the incoming path with a forward step naming the constructor and zips
 * the two argument lists through closure lifted1168, which shares that path and the bound. It then
 * concatenates the per-argument results into one list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  /**
   * Returns the flattened list of per-argument results, or null after popping the context frame
   * when any check or sub-strategy fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm boundTerm)
  { 
    ITermFactory factory = context.getFactory();
    // The bound is wrapped in a TermReference so that closure lifted1168 reads the same value
    // through its t_585 field.
    TermReference bound = new TermReference(boundTerm);

    context.push("deriveTransformationCons_0_2");
    IStrategoTerm leftArgs = null;
    IStrategoTerm rightArgs = null;
    IStrategoTerm left = null;
    IStrategoTerm constructor = null;
    // consPath starts unbound and is bound once the constructor step has been added to the path.
    TermReference consPath = new TermReference();
    IStrategoTerm leftLength = null;
    IStrategoTerm parentPath = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {left});
      leftArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {left});
      IStrategoTerm right = term.getSubterm(1);
      IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {right});

      // Identity is tested first as a cheap shortcut; otherwise the constructors are compared
      // structurally.
      if(rightConstructor == constructor || constructor.match(rightConstructor))
      {
        rightArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {right});
        IStrategoTerm pair = term;
        // eq succeeds on equal pairs, so an identical left and right makes this strategy fail; it
        // only continues when eq returns null.
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        {
          // A failed strategy leaves term null, so the saved pair is restored before the next
          // step.
          term = pair;
          term = length_0_0.instance.invoke(context, leftArgs);
          if(term != null)
          {
            leftLength = term;
            term = length_0_0.instance.invoke(context, rightArgs);
            if(term != null)
            {
              // The two argument counts are compared as a tuple, so, for example, Foo(a,b) against
              // Foo(c,d,e) gives (2,3), eq fails and nothing is derived.
              term = factory.makeTuple(new IStrategoTerm[] {leftLength, term});
              term = eq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = left;
                IStrategoTerm beforeChecks = term;
                IStrategoTerm beforeList = term;
                // Each failed type test restores the term saved before it; if left passes any one
                // of the list, string, real or int tests, the whole strategy fails.
                term = is_list_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = beforeList;
                  IStrategoTerm beforeString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = beforeString;
                    IStrategoTerm beforeReal = term;
                    term = is_real_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = is_int_0_0.instance.invoke(context, beforeReal);
                      if(term == null)
                      {
                        term = beforeChecks;
                        parentPath = path;
                        // Builds the step AbbrFwdStep(NameTest(constructor)) that selects this
                        // constructor under the current path.
                        term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] {constructor})});
                        term = extend$A$Path_0_1.instance.invoke(context, parentPath, term);
                        if(term != null)
                        {
                          // consPath takes the extended path so that the closure can build child
                          // paths from it.
                          if(consPath.value == null)
                            consPath.value = term;
                          else if(consPath.value != term && !consPath.value.match(term))
                          {
                            context.popOnFailure();
                            return null;
                          }
                          // The argument lists are known to have equal length here, so zip pairs
                          // them position by position, for example ([a,b],[c,d]) gives the pairs
                          // (a,c) and (b,d).
                          term = factory.makeTuple(new IStrategoTerm[] {leftArgs, rightArgs});
                          lifted1168 closure = new lifted1168();
                          closure.y_585 = consPath;
                          closure.t_585 = bound;
                          term = zip_1_0.instance.invoke(context, term, closure);
                          if(term != null)
                          {
                            // concat flattens the list of lists returned by zip into a single list
                            // of transformations.
                            term = concat_0_0.instance.invoke(context, term);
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
    }

    // Every failed check ends here, keeping the context stack balanced.
    context.popOnFailure();
    return null;
  }
}
