/*
 * Counts the elements of a list for which cond succeeds: filter_1_0 keeps those elements and
 * length_0_0 measures the kept list, so [1, 2, 3] with a cond accepting 1 and 3 gives 2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy 
{ 

  public static count_1_0 instance = new count_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm list, Strategy cond) {
         context.push("count_1_0");
        list = filter_1_0.instance.invoke(context, list, cond);
        if(list != null)
        {
          list = length_0_0.instance.invoke(context, list);
          if(list != null)
          {
            context.popOnSuccess();
            return list;
          }

        }

      // The frame is popped as a failure when either the filter or the length call returns null.
      context.popOnFailure();
      return null;
  } 
}
