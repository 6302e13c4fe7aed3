/*
 * Annotates the input with a fresh name made from the bound y_686. newname_0_0 builds the name,
 * and create_anno_0_2 gets the input, y_686 and that name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.newname_0_0;

final class lifted867 extends Strategy 
{ 
  TermReference y_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm r1, o0;

    { 
      o0 = term; 
      r1 = o0;
      // An unbound y_686 fails here, before any name is drawn.
      if (y_686.value == null)
        return null;
      o0 = newname_0_0.instance.invoke(context, y_686.value); 
      if(o0 == null) return null;
      // r1 still holds the input, because o0 now holds the name.
      o0 = create_anno_0_2.instance.invoke(context, r1, y_686.value, o0); 
      if(o0 == null) return null; 
    }
    return o0;
  }
}
