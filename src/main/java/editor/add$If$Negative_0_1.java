/*
 * Adds bpos to the input term when lt accepts the pair of the input and const112, and otherwise
 * returns the input unchanged. Failure is signalled by returning null, and both return paths pop
 * the frame pushed under the strategy name, so the context stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bpos) 
  {
    final ITermFactory factory = context.getFactory();

    context.push("addIfNegative_0_1");
    
    IStrategoTerm temp_0_0 = term;
    IStrategoTerm temp_0_1 = term;
    IStrategoTerm result = null;

    result = term;
    // The order of the tuple matters: lt succeeds on (a, b) only when a is less than b, so the
    // input must be below const112 for the addition to run.
    term = factory.makeTuple(term, editor_2.const112);
    { term = lt_0_0.instance.invoke(context, term); 
      // A failed comparison is not a failure of the strategy: the original term is restored and
      // returned as it was.
      if (term == null) { term = temp_0_1; }
      else
      { term = result;
        // add sums the pair, so for an input of -3 and a bpos of 10 the result is 7.
        term = factory.makeTuple(bpos, term);
        term = add_0_0.instance.invoke(context, term); 
        if (term == null)
        { // the same alternative is tried once more before failing
          term = temp_0_0;
          IStrategoTerm temp_0_2 = term;
          IStrategoTerm result_0_2 = null;
          result_0_2 = term;
          term = factory.makeTuple(term, editor_2.const112);
          term = lt_0_0.instance.invoke(context, term);
          if (term == null) { term = temp_0_2; }
          else
          { term = result_0_2;
            term = factory.makeTuple(bpos, term);
            term = add_0_0.instance.invoke(context, term);
            if (term == null)
            { context.popOnFailure();
              return null;
            }
          }
        }
      }
    }

    context.popOnSuccess();
    return term;
  }
}
