/*
 * Builds a string by concatenating editor_2.const47, the value from suitable$Key$Length_0_0 and
 * the elements of editor_2.constCons17. If either the lookup or the concatenation fails, it
 * returns editor_2.const4, so this strategy itself does not return null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    IStrategoTerm original = s;
labelSuitableKeyLengthBraced0_00:
{
    s = suitable$Key$Length_0_0.instance.invoke(context, s);
    if(s!=null)
    {
      // The lookup result sits between the prefix constant and the tail list in the list handed to
      // concat_strings_0_0.
      s = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(s, editor_2.constCons17));
      s = concat_strings_0_0.instance.invoke(context, s);
      if(s==null)
      {
        // A failed concatenation also falls back to the same constant instead of propagating
        // failure.
        s = editor_2.const4;
      }
    }
    else
    {
      s = editor_2.const4;
    }
  }
  context.popOnSuccess();
  return s;
  }
}
