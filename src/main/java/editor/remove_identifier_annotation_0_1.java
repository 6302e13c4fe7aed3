/*
 * Applies lifted868 top-down across the current term, with the identifier argument stored in its
 * z_686 field, and fails if that traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ref_identifier) {
    // The identifier is wrapped in a TermReference because lifted868 takes it through that field
    // type.
    TermReference identifier = new TermReference(ref_identifier);
    context.push("remove_identifier_annotation_0_1");
    IStrategoTerm term = null;
    lifted868 removeAnnotation = new lifted868();
    removeAnnotation.z_686 = identifier;
    term = current;
    
    term = topdown_1_0.instance.invoke(context, term, removeAnnotation);
    
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
        return term;
  }
}
