/*
 * A test that succeeds with its input unchanged when string_starts_with_0_1 succeeds on it with
 * editor_2.const89 as the argument. It fails with null otherwise. The check's own result is never
 * returned; both success paths put back the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy
{ 
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("underscored_0_0");
    {
      IStrategoTerm original = term;
      // The input is passed as the current term and const89 as the argument. A null result means
      // the check failed.
      term = string_starts_with_0_1.instance.invoke(context, original, editor_2.const89);
      if(term == null)
      { term = string_starts_with_0_1.instance.invoke(context, original, editor_2.const89);
        if(term == null)
        { context.popOnFailure();
          return null;
        }
        term = original;
      }
      else
      { term = original;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
