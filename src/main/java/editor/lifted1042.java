/*
 * Rewrites a non-empty list [head | tail]. The head goes through transform-For-Detection with the
 * current transformation, advance-Transformations is applied to the tail with that result, and the
 * output is rebuilt as [head | result] with the original head. The four references act as pattern
 * variables shared with the enclosing code. An unbound reference is bound here, and a bound one
 * must equal the new term or the strategy fails. A non-list or empty input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1042 extends Strategy 
{ 
  TermReference transformation;
  TermReference tailRef;
  TermReference transformedRef;
  TermReference headRef;
  TermReference resultRef;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
      { 
        // Bound head and tail values are compared first by identity and then by structural match.
        // Either way, a different list makes the strategy fail.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          if(headRef.value == null)
          {
            headRef.value = ((IStrategoList)term).head();
          }
          else if(!(headRef.value == ((IStrategoList)term).head() || headRef.value.match(((IStrategoList)term).head())))
          {
            return null;
          }  
          if(tailRef.value == null)
          {
            tailRef.value = ((IStrategoList)term).tail();
          }
          else if(!(tailRef.value == ((IStrategoList)term).tail() || tailRef.value.match(((IStrategoList)term).tail())))
          {
            return null;
          }
        }
        else
        {
          return null;
        }
      }
    if(headRef.value == null)
    {
      return null;
    }
    term = transform$For$Detection_0_1.instance.invoke(context, headRef.value, transformation.value);
    if(term == null)
    {
      return null;
    }
    if(transformedRef.value == null)
    {
      transformedRef.value = term;
    }
    else if(!(transformedRef.value == term || transformedRef.value.match(term)))
    {
      return null;
    }
    if(tailRef.value == null)
    {
      return null;
    }
    term = advance$Transformations_0_1.instance.invoke(context, tailRef.value, transformedRef.value);
    if(term == null)
    {
      return null;
    }
    if(resultRef.value == null)
    {
      resultRef.value = term;
    }
    else if(!(resultRef.value == term || resultRef.value.match(term)))
    {
      return null;
    }
    if(headRef.value != null && resultRef.value != null)
    {
    // The result must be a list to be consed onto. For example, head h and result [x, y] give [h,
    // x, y], and a non-list result fails.
    IStrategoList tailTerm = Term.checkListTail(resultRef.value);
    if(tailTerm != null)
    {
    term = termFactory.makeListCons(headRef.value, tailTerm);
    return term;
    } } 
      { 
        return null;
      }
  }
}
