/*
 * Always returns the constant const321, whatever term it is given; it never fails and pushes no
 * frame on the context's trace stack.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class default$Collation_0_0 extends Strategy 
{ 
  public static default$Collation_0_0 instance = new default$Collation_0_0();

  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const321;
    return term;
  }
}
