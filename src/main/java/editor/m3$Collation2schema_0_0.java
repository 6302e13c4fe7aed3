/*
 * Passes the term through get$Att$Ann$Value_0_1 (with editor_2.const320) and then
 * collation2schema_0_0, falling back to default$Collation_0_0 on the original term; the whole
 * sequence repeats once before returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
	public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		context.push("m3Collation2schema_0_0");
		// Both names keep the original input, because term is overwritten by each call below.
		final IStrategoTerm retryInput = term, defaultInput = term;
		term =
			get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const320);
		// A null result means the step failed, so the fallback runs.
		if (term==null || (term =
			collation2schema_0_0.instance.invoke(context, term))==null)
		{
			term =
				default$Collation_0_0.instance.invoke(context, defaultInput);
			if (term==null)
			{
				term = retryInput;
				final IStrategoTerm secondDefaultInput = term;
				term =
					get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const320);
				if (term==null || (term =
					collation2schema_0_0.instance.invoke(context, term))==null)
				{
					term =
						default$Collation_0_0.instance.invoke(context, secondDefaultInput);
					if (term==null)
					{
						// This pairs with the push at the start, so the context stack stays
						// balanced on failure too.
						context.popOnFailure();
						return null;
					}
				}
			}
		}
		context.popOnSuccess();
		return term;
	}
}
