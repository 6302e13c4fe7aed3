/*
 * Runs the input through four steps in sequence: desugar$M3, annotate$Att$Source,
 * inline$Sub$Types, then m3$Component2schema. Each step consumes the previous step's output, and a
 * null from any step ends the chain.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_string_0_0 extends Strategy 
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t1)
  {
    context.push("m32schema_string_0_0");
    IStrategoTerm result = desugar$M3_0_0.instance.invoke(context, t1);
    if(result != null)
    { 
      result = annotate$Att$Source_0_0.instance.invoke(context, result);
      if(result != null)
      { 
        result = inline$Sub$Types_0_0.instance.invoke(context, result);
        if(result != null)
        { 
          // The inlined term is passed twice, as the input and as the extra argument, so
          // Component2schema gets the whole model in both places.
          result = m3$Component2schema_0_1.instance.invoke(context, result, result);
          if(result != null)
          { 
            context.popOnSuccess();
            return result;
          } 
        } 
      } 
    } 
    // the same pipeline is run a second time before failing
    result = desugar$M3_0_0.instance.invoke(context, t1);
    // On this second pass each failing step pops the entry frame with popOnFailure before
    // returning null.
    if(result == null)
    { 
      context.popOnFailure();
      return null;
    } 
    result = annotate$Att$Source_0_0.instance.invoke(context, result);
    if(result == null)
    { 
      context.popOnFailure();
      return null;
    } 
    result = inline$Sub$Types_0_0.instance.invoke(context, result);
    if(result == null)
    { 
      context.popOnFailure();
      return null;
    } 
    result = m3$Component2schema_0_1.instance.invoke(context, result, result);
    if(result == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return result;
  }

}
