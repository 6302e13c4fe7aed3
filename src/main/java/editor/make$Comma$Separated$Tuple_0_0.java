/*
 * Joins a list of string terms into one string with const24 between neighbours, then joins that
 * string again with const47 in front and the elements of constCons17 behind it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t1)
  {
    final ITermFactory _termFactory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");
    // For the input [a, b], separate_by yields [a, const24, b] and concat_strings joins it. A null
    // at any step reaches popOnFailure.
    IStrategoTerm result = separate_by_0_1.instance.invoke(context, t1, editor_2.const24);
    if(result != null)
    { 
      result = concat_strings_0_0.instance.invoke(context, result);
      if(result != null)
      { 
        result = _termFactory.makeListCons(editor_2.const47, _termFactory.makeListCons(result, editor_2.constCons17));
        result = concat_strings_0_0.instance.invoke(context, result);
        if(result != null)
        { 
          context.popOnSuccess();
          return result;
        } 
      } 
    } 
    context.popOnFailure();
    return null;
  }

}
