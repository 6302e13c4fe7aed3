/*
 * Turns the query output string into a list of characters and splits it into tokens with
 * string_tokenize_backtick. It then maps lifted992, lifted994, lifted997 and lifted1000 over the
 * token list in that order, each one over the previous map's result. The first step that fails
 * ends the call with null, including a map in which one element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
	
	public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

	@Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("processQueryOutput_0_0");
		if((term = explode_string_0_0.instance.invoke(context, term)) != null) {
			if((term = string_tokenize_backtick_0_0.instance.invoke(context, term)) != null) {
				if((term = map_1_0.instance.invoke(context, term, lifted992.instance)) != null) {
					if((term = map_1_0.instance.invoke(context, term, lifted994.instance)) != null) {
						if((term = map_1_0.instance.invoke(context, term, lifted997.instance)) != null) {
							if((term = map_1_0.instance.invoke(context, term, lifted1000.instance)) != null) {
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
