/*
 * Computes the top-level TransformationList between the two parts of a pair (first, second). It
 * counts the nodes of second and records (const429, nodeCount) with dr_set_rule in a dynamic rule
 * named const428 under key constCons30. It derives a weight bound from the pair and runs
 * derive$Transformation_0_2 from constAPath0. The result then goes through chop$All$A$Paths_0_0,
 * advance$Transformations_0_1 with first, a topdown pass of lifted1157, and removal of weight
 * annotations. Any failing step makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm pair = null;
    IStrategoTerm nodeCount = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm startPath = null;
    IStrategoTerm input = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      pair = term;
      // The node count is taken from the second term only.
      term = nr$Nodes_0_0.instance.invoke(context, second);
      if(term != null)
      {
        nodeCount = term;
        ruleName = editor_2.const428;
        ruleKey = editor_2.constCons30;
        term = factory.makeTuple(new IStrategoTerm[] {editor_2.const429, nodeCount});
        // dr_set_rule is applied with nodeCount as its current term; a failure here stops the
        // derivation before anything is computed.
        term = dr_set_rule_0_3.instance.invoke(context, nodeCount, ruleName, ruleKey, term);
        if(term != null)
        {
          startPath = editor_2.constAPath0;
          term = pair;
          input = pair;
          // input keeps the pair because get$Weight$Bound_0_0 replaces term with the bound.
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = derive$Transformation_0_2.instance.invoke(context, input, startPath, term);
            if(term != null)
            {
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // The derived transformations are advanced with respect to the first term of the
                // original pair.
                term = advance$Transformations_0_1.instance.invoke(context, term, first);
                if(term != null)
                {
                  term = topdown_1_0.instance.invoke(context, term, lifted1157.instance);
                  if(term != null)
                  {
                    // Weight annotations are used only during derivation and are stripped before
                    // the result is wrapped.
                    term = remove$Weight$Annos_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] {term});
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

    context.popOnFailure();
    return null;
  }
}
