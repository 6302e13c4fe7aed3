/*
 * Accepts a term whose constructor agrees with constructorRef and that has exactly one argument,
 * then runs the inner strategy on the whole original term and returns its result, or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ConstructorArgsMatcher extends Strategy 
{ 
TermReference constructorRef;
Strategy inner;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original = term;
    
    // The constructor must unify with constructorRef and the term must have exactly one argument
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    
    // An unbound constructorRef is bound to this term's constructor, and that binding stays even
    // when the later checks fail; a bound one must be the same term or match it.
    if(constructorRef.value == null)
    {
      constructorRef.value = constructor;
    }
    else if(constructorRef.value != constructor && !constructorRef.value.match(constructor))
    {
      return null;
    }
    
    term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    
    if(term.getTermType()==IStrategoTerm.LIST)
    {
      IStrategoList list_1 = (IStrategoList)term;
      
      // One argument means a non-empty list with an empty tail: f(x) gives [x] and passes, while
      // f(x,y) has a non-empty tail and a constant gives [], so both fail.
      if(!list_1.isEmpty())
      {
        term = list_1.tail();
        
        if(term.getTermType()==IStrategoTerm.LIST)
        {
          list_1 = (IStrategoList)term;
          
          if(list_1.isEmpty())
          {
            term = original;
            term = inner.invoke(context, term);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
    }
    
    return null;
  }
}
