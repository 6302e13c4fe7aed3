/*
 * Rewrites one term by its top constructor, expanding abbreviated step and path forms into full
 * FwdStep, Step and AbsPath applications built from the term's own subterms and shared constants
 * in editor_2. Abbreviated tests without arguments become fixed constant terms. SQuoted and
 * DQuoted wrappers are replaced by their only child. Any other term, including a non-application
 * term, is returned as it came in rather than failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class p_927 extends Strategy 
{ 
	
	public static p_927 instance = new p_927();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
	  ITermFactory termFactory = context.getFactory();
		IStrategoTerm current = term, original = term;
		// Only application terms have a constructor; lists, strings and other kinds get null here
		// and so reach the final else branch.
		IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
		// Constructors are compared by reference, so a match needs the very constructor object
		// held in editor_2.
		if(cons == editor_2._consAbbrFwdStep_1) {
			IStrategoTerm id = null;
			id = current.getSubterm(0);
			current = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisChild0, id});
		} else if(cons == editor_2._consAbbrIndexStep_1) {
			IStrategoTerm index = null;
			index = current.getSubterm(0);
			// For example AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i), constWildcard0):
			// the index moves into the axis and the node test is the wildcard constant.
			current = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm[]{index}), editor_2.constWildcard0});
		} else if(cons == editor_2._consAnnoAbbrFwdStep_1) {
			IStrategoTerm id = null;
			id = current.getSubterm(0);
			current = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisAnnotation0, id});
		} else if(cons == editor_2._consAbbrPath_1) {
			IStrategoTerm s = null;
			s = current.getSubterm(0);
			current = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, s})});
		} else if(cons == editor_2._consAbbrStep_2) {
			IStrategoTerm s1 = null;
			IStrategoTerm s2 = null;
			s1 = current.getSubterm(0);
			s2 = current.getSubterm(1);
			// AbbrStep(a, b) becomes Step(a, Step(constFwdStep0, b)), so the second part is nested
			// on the right of the first.
			current = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{s1, termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, s2})});
		} else if(cons == editor_2._consAbbrContextStep_0) {
			current = editor_2.constFwdStep1;
		} else if(cons == editor_2._consAbbrListTest_0) {
			current = editor_2.constListTest0;
		} else if(cons == editor_2._consAbbrTupleTest_0) {
			current = editor_2.constTupleTest0;
		} else if(cons == editor_2._consAbbrAnnotationTest_0) {
			current = editor_2.constAnnotationTest0;
		} else if(cons == editor_2._consSQuoted_1) {
			IStrategoTerm id = null;
			id = current.getSubterm(0);
			current = id;
		} else if(cons == editor_2._consDQuoted_1) {
			IStrategoTerm id = null;
			id = current.getSubterm(0);
			current = id;
		} else {
			current = original;
		}
		return current;
	}
	
}
