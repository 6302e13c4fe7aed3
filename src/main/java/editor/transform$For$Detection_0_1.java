/*
 * Runs lifted1051 over the term top-down, then calls transform_0_1 with the traversed term as its
 * input and var_doc as its document argument. Both steps must succeed. If either returns null, the
 * frame is popped with popOnFailure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_doc)
  { context.push("transformForDetection_0_1");
    {
      term = topdown_1_0.instance.invoke(context, term, lifted1051.instance);
      if(term != null)
      { term = transform_0_1.instance.invoke(context, term, var_doc);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
