/*
 * Takes a pair-like term, reads its first and second components with fst and snd, and joins them
 * into one string in this order: const273, first, const272, first again, const269, second, then
 * the elements of constCons17. Each projection starts from the saved input, and a failure at any
 * step, including concat_strings rejecting the list, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class ConcatFstSnd extends Strategy 
{ 
public static final ConcatFstSnd instance = new ConcatFstSnd();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory term_factory = context.getFactory();
    final IStrategoTerm original = term;
    
    term = fst_0_0.instance.invoke(context, term);
    if(term != null)
    {
      final IStrategoTerm first = term;
      
      term = original;
      
      term = fst_0_0.instance.invoke(context, term);
      if(term != null)
      {
        final IStrategoTerm firstAgain = term;
        
        term = original;
        
        term = snd_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // The list is built from the innermost cons outward, so for a pair ("a","b") the pieces
          // read const273, "a", const272, "a", const269, "b" in that order.
          term = term_factory.makeListCons(editor_2.const273, term_factory.makeListCons(first, term_factory.makeListCons(editor_2.const272, term_factory.makeListCons(firstAgain, term_factory.makeListCons(editor_2.const269, term_factory.makeListCons(term, editor_2.constCons17))))));
          
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
          else
          {
            return null;
          }
        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
  }
}
