/*
 * Prepends head to the list given as the term, returning a new list cell whose tail is that list.
 * A term that is not a list makes the strategy fail with null after a second identical check.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy {

	public static pre_append_0_1 instance = new pre_append_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term,
			IStrategoTerm head) {
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm current = term, original = term;
		IStrategoList tailList = null;
			IStrategoTerm xs = current;
			// checkListTail yields the term as a list, or null when it is not one.
			tailList = Term.checkListTail(xs);
			 if (tailList == null) { 
					current = original;
						term = current;
						xs = current;
							tailList = Term.checkListTail(xs);
							if (tailList == null){
								// The trace frame is pushed only on this failing path and popped
								// at once, so success leaves the context stack untouched.
								context.push("pre_append_0_1");
								context.popOnFailure();
								return null;
						}
						else current = termFactory.makeListCons(head, tailList);
				} else current = termFactory.makeListCons(head, tailList);
		return current;
	}

}
