/*
 * Joins the two components of the input term into one string: fst is applied twice and snd once,
 * always to the original term. The results are placed between editor_2.const273, const272 and
 * const269 and followed by the elements of constCons17. Null from fst, snd or concat_strings makes
 * the whole strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class ConcatFstSndSecond extends Strategy 
{ 
public static final ConcatFstSndSecond instance = new ConcatFstSndSecond();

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
          // For a pair ("a","b") the concatenated sequence is const273, "a", const272, "a",
          // const269, "b", followed by the elements of constCons17.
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
