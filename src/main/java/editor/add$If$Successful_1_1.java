/*
 * Runs w together with the adds term through lifted1172 under try, so a failure inside that step
 * leaves the input term as the result instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy w, IStrategoTerm adds) 
  {
    final TermReference add = new TermReference(adds);

    context.push("addIfSuccessful_1_1");
    
    // lifted1172 reads w and the reference to adds from its fields, so both must be set before try
    // runs it.
    lifted1172 aux_589_0_2 = new lifted1172();
    aux_589_0_2.m_589 = w;
    aux_589_0_2.l_589 = add;
    
    term = try_1_0.instance.invoke(context, term, aux_589_0_2); 
    
    if (term == null) { context.popOnFailure(); return null; }
    
    context.popOnSuccess();
    return term;
  }
}
