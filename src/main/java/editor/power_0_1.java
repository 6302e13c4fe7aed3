/*
 * Raises a base to an exponent by repeated squaring through self-recursion, using the standard
 * library arithmetic strategies on terms. When the exponent equals editor_2.const112, the result
 * is editor_2.const2. An even exponent is divided by const222 and the recursive result is
 * multiplied by itself. An odd one has const2 subtracted and the recursive result is multiplied by
 * the base. If any step fails, the same sequence runs a second time, and only its failure makes
 * the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
	
	public static power_0_1 instance = new power_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent)
	{
		ITermFactory termFactory = context.getFactory();
		context.push("power_0_1");
		IStrategoTerm base = term;
		// The input term is the base and is kept in base, because term is overwritten by each
		// intermediate result.
		term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const112, exponent});
		// eq gives null when the two differ, so a non-null result means the base case.
		term = eq_0_0.instance.invoke(context, term);
		if (term == null)
		{
			term = is$Even_0_0.instance.invoke(context, exponent);
			if (term == null)
			{
				// odd exponent: base * power(base, exponent - 1)
				term = termFactory.makeTuple(new IStrategoTerm[] {exponent, editor_2.const2});
				term = subt_0_0.instance.invoke(context, term);
				if (term != null)
				{
					// Each recursive call pushes its own trace frame and pops it on every return
					// path, keeping the context stack balanced.
					term = invoke(context, base, term);
					if (term != null)
					{
						term = termFactory.makeTuple(new IStrategoTerm[] {base, term});
						term = mul_0_0.instance.invoke(context, term);
						if (term != null)
						{
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
			else
			{
				// even exponent: square of power(base, exponent / 2)
				term = termFactory.makeTuple(new IStrategoTerm[] {exponent, editor_2.const222});
				term = div_0_0.instance.invoke(context, term);
				if (term != null)
				{
					term = invoke(context, base, term);
					if (term != null)
					{
						// One recursive call serves both factors, so the even case costs a single
						// recursion instead of two.
						IStrategoTerm half = term;
						term = termFactory.makeTuple(new IStrategoTerm[] {half, half});
						term = mul_0_0.instance.invoke(context, term);
						if (term != null)
						{
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
			// the whole rule is tried once more before failing
			term = base;
			term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const112, exponent});
			term = eq_0_0.instance.invoke(context, term);
			if (term == null)
			{
				term = is$Even_0_0.instance.invoke(context, exponent);
				if (term == null)
				{
					term = termFactory.makeTuple(new IStrategoTerm[] {exponent, editor_2.const2});
					term = subt_0_0.instance.invoke(context, term);
					if (term == null)
					{
						// On this second attempt, each failing step pops the frame as failed and
						// ends the call with null.
						context.popOnFailure();
						return null;
					}
					term = invoke(context, base, term);
					if (term == null)
					{
						context.popOnFailure();
						return null;
					}
					term = termFactory.makeTuple(new IStrategoTerm[] {base, term});
					term = mul_0_0.instance.invoke(context, term);
					if (term == null)
					{
						context.popOnFailure();
						return null;
					}
				}
				else
				{
					term = termFactory.makeTuple(new IStrategoTerm[] {exponent, editor_2.const222});
					term = div_0_0.instance.invoke(context, term);
					if (term == null)
					{
						context.popOnFailure();
						return null;
					}
					term = invoke(context, base, term);
					if (term == null)
					{
						context.popOnFailure();
						return null;
					}
					IStrategoTerm half = term;
					term = termFactory.makeTuple(new IStrategoTerm[] {half, half});
					term = mul_0_0.instance.invoke(context, term);
					if (term == null)
					{
						context.popOnFailure();
						return null;
					}
				}
			}
			else
			{
				term = editor_2.const2;
			}
		}
		else
		{
			term = editor_2.const2;
		}
		// Reached both by the base case and by a successful second attempt, whose product is still
		// in term.
		context.popOnSuccess();
		return term;
	}
}
