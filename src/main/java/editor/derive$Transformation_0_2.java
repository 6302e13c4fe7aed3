/*
 * Collects candidate transformation lists for one pair and picks the simplest one. Starting from
 * the empty list, the closures lifted1159 to lifted1162 are applied in turn to the same input
 * through add$If$Successful_1_1, which threads the accumulated list through each call. The first
 * closure gets only the path, while the other three also get the bound. A non-empty collection is
 * mapped with lifted1163, reduced by get$Simplest_0_0 and passed to progress$Indicator_0_1 with
 * const431.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pathTerm, IStrategoTerm boundTerm)
  { 
    // path and bound are wrapped in TermReferences so that every closure reads them through its
    // t_584 and u_584 fields.
    TermReference path = new TermReference(pathTerm);
    TermReference bound = new TermReference(boundTerm);

    context.push("deriveTransformation_0_2");
    IStrategoTerm input = null;
    IStrategoTerm result = null;

    // input keeps the original pair, because term is reused as the accumulator of candidates.
    input = term;
    term = editor_2.constNil0;
    lifted1159 closure = new lifted1159();
    closure.t_584 = path;
    term = add$If$Successful_1_1.instance.invoke(context, term, closure, input);
    if(term != null)
    {
      lifted1160 closure_0 = new lifted1160();
      closure_0.t_584 = path;
      closure_0.u_584 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, closure_0, input);
      if(term != null)
      {
        lifted1161 closure_1 = new lifted1161();
        closure_1.t_584 = path;
        closure_1.u_584 = bound;
        term = add$If$Successful_1_1.instance.invoke(context, term, closure_1, input);
        if(term != null)
        {
          lifted1162 closure_2 = new lifted1162();
          closure_2.t_584 = path;
          closure_2.u_584 = bound;
          term = add$If$Successful_1_1.instance.invoke(context, term, closure_2, input);
          // If none of the four closures contributed anything, the list is empty and the strategy
          // fails.
          if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            // Each candidate is passed through lifted1163 before the simplest one is chosen; if
            // lifted1163 fails on any candidate, the map fails and so does the strategy.
            term = map_1_0.instance.invoke(context, term, lifted1163.instance);
            if(term != null)
            {
              IStrategoTerm candidates = term;
              term = get$Simplest_0_0.instance.invoke(context, term);
              // If no simplest candidate can be chosen, errf reports the candidates with const430
              // and the whole strategy fails.
              if(term == null)
              {
                term = candidates;
                term = errf_0_1.instance.invoke(context, candidates, editor_2.const430);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              // result holds the chosen candidate, or whatever errf_0_1 returned.
              result = term;
              // The progress indicator receives the chosen result together with const431, and its
              // output is what the strategy returns.
              term = progress$Indicator_0_1.instance.invoke(context, result, editor_2.const431);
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

    context.popOnFailure();
    return null;
  }
}
