/*
 * Returns the tail of a non-empty list. On an empty list or a non-list term it fails, with a
 * tail_0_0 trace frame pushed and popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
  public static tail_0_0 instance = new tail_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
    IStrategoTerm input = term;
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
  
      term = ((IStrategoList)term).tail();
    }
    else
    {
      term = input;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        // The frame is pushed only on this failure path, so the trace names tail_0_0; success
        // leaves the context untouched.
        context.push("tail_0_0");
        context.popOnFailure();
        return null;
      }
      term = ((IStrategoList)term).tail();
    }
    return term;
  }
}
