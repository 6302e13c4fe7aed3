/*
 * Succeeds with the unchanged input only when the attribute annotation value selected by
 * editor_2.const116 converts to the integer 1. A missing annotation, a failed conversion, a
 * non-integer result or any other number makes it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttAnnValueOneCheck extends Strategy 
{ 
public static final AttAnnValueOneCheck instance = new AttAnnValueOneCheck();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original = term;
    
    term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const116);
    if(term != null)
    {
      // make_int turns the looked-up value into an integer term, so a value that converts to 1
      // passes and one that converts to 2 falls through to null.
      term = make_int_0_0.instance.invoke(context, term);
      if(term != null)
      {
        if(term.getTermType()==IStrategoTerm.INT)
        {
          IStrategoInt int_1 = (IStrategoInt)term;
          
          if(1==int_1.intValue())
          {
            term = original;
            
            return term;
          }
        }
      }
      return null;
    }
    else
    {
      return null;
    }
  }
}
