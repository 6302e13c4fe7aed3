/*
 * Returns the second argument of the input term by taking the head of the tail of the argument
 * list produced by the SSL_get_arguments primitive. For f(a, b, c) the list is [a, b, c], its tail
 * is [b, c], and b is returned; a term with fewer than two arguments fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm input = term;
    IStrategoTerm secondChild = null;
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList) arguments).tail();
      if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())
      {
        secondChild = ((IStrategoList) rest).head();
        term = secondChild;
        return term;
      }
    }
    term = input;
    IStrategoTerm fallbackChild = null;
    IStrategoTerm fallbackArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (fallbackArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) fallbackArguments).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList) fallbackArguments).tail();
      if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())
      {
        fallbackChild = ((IStrategoList) rest).head();
        term = fallbackChild;
        return term;
      }
    }
    // The trace frame is pushed only on this failure path and popped at once; the success returns
    // above leave the context stack untouched.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null; 
  }

}
