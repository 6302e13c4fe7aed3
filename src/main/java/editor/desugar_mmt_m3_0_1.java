/*
 * Desugars a term top-down after first building an address-annotated version of the model
 * argument. annotate$Addresses_0_1 is applied to model with const127, and the result is stored in
 * a TermReference that is handed to lifted767 through r_343. Every node visited by topdown_1_0
 * therefore shares the same annotated model.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("desugar_mmt_m3_0_1");
    TermReference addresses = new TermReference();
    IStrategoTerm original = null;
    original = term;
    IStrategoTerm beforeAnnotate = term;
    IStrategoTerm annotateInput = null;
    annotateInput = model;
    term = annotate$Addresses_0_1.instance.invoke(context, annotateInput, editor_2.const127);
    annotate:
    {
      if(term != null)
      {
        // The reference is newly created, so its value is always null here and the first
        // successful annotation binds it; the match branch only applies to an already bound
        // reference.
        if(addresses.value == null)
        {
          addresses.value = term;
          break annotate;
        }
        if(addresses.value == term || addresses.value.match(term))
        {
          break annotate;
        }
      }
      // annotation failed: report with the current stack trace
      term = beforeAnnotate;
      IStrategoTerm failed = null;
      IStrategoTerm frames = null;
      IStrategoTerm reported = null;
      failed = term;
      // Failure path: the frame names and const128 go to report_with_failure_0_2. If that returns
      // a term, traversal still runs, with addresses left unbound.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      frames = term;
      reported = failed;
      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const128, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Traversal starts from the input term, not from the annotation result left in term.
    term = original;
    lifted767 desugarStep = new lifted767();
    desugarStep.r_343 = addresses;
    term = topdown_1_0.instance.invoke(context, term, desugarStep);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
